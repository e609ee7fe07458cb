package app.obdavex.callbacks;

/**
 * Holds its ReportDateClickListener; it declares no behaviour of its own.
 */
public final class ReportDatePickerCallback extends b.a.a.b.l.a_2
  {
    public final ReportDateClickListener owner;

    public ReportDatePickerCallback(ReportDateClickListener owner)
    {
        this.owner = owner;
    }
}
