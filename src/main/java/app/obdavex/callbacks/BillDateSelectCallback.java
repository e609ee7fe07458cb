package app.obdavex.callbacks;

/**
 * Holds its BillDateClickListener; it declares no methods of its own.
 */
public final class BillDateSelectCallback implements b.a.a.b.d_2.c_2
{
    public final BillDateClickListener owner;

    public BillDateSelectCallback(BillDateClickListener owner)
    {
        this.owner = owner;
    }

}
