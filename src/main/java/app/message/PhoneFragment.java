/*
 * Sets up six spinners and seven buttons when the view is created, then starts the project,
 * carrier and province loads. Selection listeners write program, channel, port, type, province and
 * city; the button actions read them, first checking hasProgram, and pass each request's answer to
 * its own consumer on the main thread. Every subscription is kept in one CompositeDisposable that
 * onDestroy disposes, and the project search comes back through onActivityResult under request
 * code 1001.
 */
package app.message;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.core.session.UserSession;
import app.network.mapper.CommaSplitMapper;
import app.network.mapper.NonEmptyPredicate;
import app.network.mapper.ObdaVexRepository;
import app.network.mapper.PipeListMapper;
import app.program.store.Program;
import app.res2.ResourceIds;
import app.utils.LogUtils;
import app.utils.ToastUtils;

import com.braravel.obdavex.R;
import com.braravel.obdavex.data.model.OptionItem;
import com.braravel.obdavex.ui.ProgramActivity;
import com.braravel.obdavex.ui.ProgramAddActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import unnamed.AccountActionListener;

/**
 * The send-message tab: a project and its receive port, a number taken or appointed by carrier,
 * type and area, an SMS sent from that number, then release or blacklist. The listeners and
 * consumers of this package read and write its state through the static members below.
 */
public final class PhoneFragment extends Fragment {
    /**
     * The adapters are created in onViewCreated and are null before it, so the static getters
     * below return null if used earlier.
     */
    private ArrayAdapter<Program> programAdapter;
    private ArrayAdapter<String> rhmAdapter;
    private ArrayAdapter<OptionItem> cardAdapter;
    private ArrayAdapter<OptionItem> typeAdapter;
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    /**
     * Null until a project is stored; hasProgram treats null and a pid of 0 the same way.
     */
    private Program program;
    /** The receive port of the project ("rhm"); empty for none. */
    private String channel = "";
    /** The carrier id; 0 for none. */
    public int port;
    /**
     * The number type id; 777 makes getPhone read a three-digit prefix from et_type instead.
     */
    public int type;
    /**
     * Empty strings, not null, stand for no province or city, and are sent to getPhoneNumber
     * unchanged.
     */
    public String province = "";
    public String city = "";
    /**
     * Holds every request this fragment starts; after onDestroy disposes it, late answers reach no
     * consumer and any request added later is disposed at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static PhoneFragment newInstance() {
        PhoneFragment fragment = new PhoneFragment();
        // An empty arguments bundle is attached so getArguments() returns a bundle rather than
        // null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Every call searches the view tree again through requireView(), which throws
     * IllegalStateException when no view exists yet or any more.
     */
    public View findViewCached(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.debug("onCreateView");
        return inflater.inflate(R.layout.fragment_get_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) findViewCached(ResourceIds.center_title)).setText(getText(R.string.nav_send_message));
        findViewCached(ResourceIds.icon_left).setVisibility(View.GONE);
        // Each spinner gets its adapter and listener before any load starts, so the load consumers
        // find the adapters in place.
        programAdapter = spinner(ResourceIds.sp_program, new ProgramSelectListener(this));
        rhmAdapter = spinner(ResourceIds.sp_rhm, new RhmSelectListener(this));
        // Placeholders go in before data arrives, so each of these spinners shows one entry
        // meanwhile.
        rhmAdapter.add("接收源端口");
        cardAdapter = spinner(ResourceIds.sp_card, new CarrierIdSelectListener(this));
        typeAdapter = spinner(ResourceIds.sp_type, new OptionTypeSelectListener(this));
        // The type choices come from GetMessageFragment.typeOptions, so both tabs list the same
        // types.
        typeAdapter.addAll(GetMessageFragment.typeOptions);
        provinceAdapter = spinner(ResourceIds.sp_province, new ProvinceSelectListener(this));
        provinceAdapter.add("省份");
        cityAdapter = spinner(ResourceIds.sp_city, new CitySelectListener(this));
        cityAdapter.add("城市");
        // The seven buttons share the AccountActionListener class and differ only in the integer 0
        // to 6 passed with this fragment.
        findViewCached(ResourceIds.btn_appoint_phone).setOnClickListener(new AccountActionListener(0, this));
        findViewCached(ResourceIds.btn_black_phone).setOnClickListener(new AccountActionListener(1, this));
        findViewCached(ResourceIds.btn_release_phone).setOnClickListener(new AccountActionListener(2, this));
        findViewCached(ResourceIds.btn_copy_phone).setOnClickListener(new AccountActionListener(3, this));
        findViewCached(ResourceIds.btn_send).setOnClickListener(new AccountActionListener(4, this));
        findViewCached(ResourceIds.bt_search).setOnClickListener(new AccountActionListener(5, this));
        findViewCached(ResourceIds.btn_get_phone).setOnClickListener(new AccountActionListener(6, this));
        // The three loads run side by side and their answers are delivered on the main thread;
        // areas come straight from obdaVexApi and pass through CommaSplitMapper before
        // ProvinceListConsumer gets them.
        ObdaVexRepository repository = ObdaVexRepository.getInstance();
        compositeDisposable.add(repository.getProgram().observeOn(AndroidSchedulers.mainThread()).subscribe(new ProjectListConsumer(this), ProjectListErrorLogger.INSTANCE));
        compositeDisposable.add(repository.getOptionItems().observeOn(AndroidSchedulers.mainThread()).subscribe(new CardListConsumer(this), CardListErrorLogger.INSTANCE));
        compositeDisposable.add(repository.obdaVexApi.getAreas().map(CommaSplitMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProvinceListConsumer(this), ProvinceListErrorLogger.INSTANCE));
    }

    /**
     * Creates an empty adapter with the item_simple_spinner_dropdown layout, binds it and the
     * listener to the spinner with that id, and returns it for the caller to fill; requireContext
     * throws if the fragment is detached.
     */
    private <T> ArrayAdapter<T> spinner(int id, AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_simple_spinner_dropdown);
        Spinner spinner = (Spinner) findViewCached(id);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
        return adapter;
    }

    /**
     * The project picked in the search screen ("program") or in the favourite list ("bill") is
     * added to the project spinner and selected, which loads its receive ports.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to the 1001 request from openProgramSearch is taken; a
        // cancelled search or one without data changes nothing.
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The "program" key is read whenever present, otherwise "bill".
        Program picked = data.getParcelableExtra(data.hasExtra("program") ? "program" : "bill");
        programAdapter.add(picked);
        ((Spinner) findViewCached(ResourceIds.sp_program)).setSelection(programAdapter.getCount() - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels every request still running.
        compositeDisposable.dispose();
    }

    /**
     * These static accessors hand the package's listeners and consumers the private fields as they
     * are, null included before onViewCreated.
     */
    public static ArrayAdapter<Program> getProgramAdapter(PhoneFragment f) {
        return f.programAdapter;
    }

    public static ArrayAdapter<String> getRhmAdapter(PhoneFragment f) {
        return f.rhmAdapter;
    }

    public static ArrayAdapter<OptionItem> getCardAdapter(PhoneFragment f) {
        return f.cardAdapter;
    }

    public static ArrayAdapter<OptionItem> getTypeAdapter(PhoneFragment f) {
        return f.typeAdapter;
    }

    public static ArrayAdapter<String> getProvinceAdapter(PhoneFragment f) {
        return f.provinceAdapter;
    }

    public static ArrayAdapter<String> getCityAdapter(PhoneFragment f) {
        return f.cityAdapter;
    }

    public static Program getProgram(PhoneFragment f) {
        return f.program;
    }

    public static void setProgram(PhoneFragment f, Program program) {
        f.program = program;
    }

    public static String getChannel(PhoneFragment f) {
        return f.channel;
    }

    public static void setChannel(PhoneFragment f, String channel) {
        f.channel = channel;
    }

    /** Loads the receive ports of project pid (GetXMrhmStr) into the port spinner. */
    public static void loadRhm(PhoneFragment f, int pid) {
        // The token is read from UserSession on each load, so a token stored by a new login is
        // used by the next load.
        String token = UserSession.Companion.getInstance().getToken();
        // PipeListMapper turns the answer into single entries, NonEmptyPredicate drops those that
        // fail it, and toList gathers the rest, so RhmListUpdater gets exactly one list per load,
        // empty when nothing passes.
        f.compositeDisposable.add(ObdaVexRepository.getInstance().obdaVexApi.getProjectNumbers(pid, token).flatMap(PipeListMapper.INSTANCE).filter(NonEmptyPredicate.INSTANCE).toList().toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new RhmListUpdater(f), ThrowableLogger.INSTANCE));
    }

    /** Loads the cities of the province just picked into the city spinner. */
    public static void loadCities(PhoneFragment f) {
        // Uses the province stored at the moment of the call, so the province must be set before
        // this runs.
        f.compositeDisposable.add(ObdaVexRepository.getInstance().getCityList(f.province).observeOn(AndroidSchedulers.mainThread()).subscribe(new CityListConsumer(f), ErrorReporter.INSTANCE));
    }

    /**
     * Opens the project search for the name typed in et_search, or the favourite list when none is
     * typed; onActivityResult takes the project either returns.
     */
    public static void openProgramSearch(PhoneFragment f) {
        String keyword = textOf(f, ResourceIds.et_search);
        Intent intent = new Intent(f.getContext(), TextUtils.isEmpty(keyword) ? ProgramActivity.class : ProgramAddActivity.class);
        intent.putExtra("query", keyword);
        // Request code 1001 is the one onActivityResult accepts; the query extra is sent even when
        // empty.
        f.startActivityForResult(intent, 1001);
    }

    public static void getPhone(PhoneFragment f) {
        if (hasProgram(f)) {
            // Disabling the button first keeps repeated taps from starting parallel requests while
            // this one runs.
            f.findViewCached(ResourceIds.btn_get_phone).setEnabled(false);
            // A local copy, so replacing 777 below never changes the stored type.
            int type = f.type;
            // 777 means the first three digits are taken from et_type
            if (type == 777) {
                String prefix = textOf(f, ResourceIds.et_type);
                // "138" sends 138; "13", "1380" or an empty field sends 0.
                type = prefix.length() == 3 ? Integer.parseInt(prefix) : 0;
            }
            // With nothing picked, empty province and city and a port of 0 are sent as they are.
            f.compositeDisposable.add(ObdaVexRepository.getInstance().getPhoneNumber(f.program.getPid(), f.province, f.city, type, f.port).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneResultConsumer<String>(f), new PhoneFetchErrorConsumer(f)));
        }
    }

    public static void appointPhone(PhoneFragment f) {
        if (hasProgram(f)) {
            f.findViewCached(ResourceIds.btn_appoint_phone).setEnabled(false);
            // The number is sent as typed in et_phone, without trimming, with the current
            // project's pid.
            f.compositeDisposable.add(ObdaVexRepository.getInstance().appointNumber(f.program.getPid(), textOf(f, ResourceIds.et_phone)).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppointResultConsumer(f), new AppointErrorConsumer(f)));
        }
    }

    public static void releasePhone(PhoneFragment f) {
        if (hasProgram(f)) {
            // Release sends only the number, not the pid, yet still requires a project through
            // hasProgram.
            f.compositeDisposable.add(ObdaVexRepository.getInstance().releaseNumber(textOf(f, ResourceIds.et_phone)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReleaseResultConsumer(f), ReleaseErrorLogger.INSTANCE));
        }
    }

    public static void blacklistPhone(PhoneFragment f) {
        if (hasProgram(f)) {
            f.compositeDisposable.add(ObdaVexRepository.getInstance().addBlacklistNumber(f.program.getPid(), textOf(f, ResourceIds.et_phone)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BlacklistResultConsumer(f), BlacklistErrorConsumer.INSTANCE));
        }
    }

    /** Sends the text of et_message from the number to the project through the receive port. */
    public static void sendMessage(PhoneFragment f) {
        if (hasProgram(f)) {
            // The number, message and channel are read when the button is pressed; an empty
            // channel is passed on as is.
            f.compositeDisposable.add(ObdaVexRepository.getInstance().sendSms(f.program.getPid(), textOf(f, ResourceIds.et_phone), textOf(f, ResourceIds.et_message), f.channel).observeOn(AndroidSchedulers.mainThread()).subscribe(SmsSendResultHandler.INSTANCE, SmsSendErrorLogger.INSTANCE));
        }
    }

    /**
     * Replaces the primary clip with the given text under the label "content", then confirms with
     * a toast; requireContext throws when detached.
     */
    public static void copyToClipboard(PhoneFragment f, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) f.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("content", text));
        ToastUtils.show("复制成功");
    }

    private static boolean hasProgram(PhoneFragment f) {
        // Both null and pid 0 count as no project, so a pid-0 entry blocks every request with the
        // 请选择项目 toast.
        if (f.program != null && f.program.getPid() != 0) {
            return true;
        }
        ToastUtils.show("请选择项目");
        return false;
    }

    private static String textOf(PhoneFragment f, int id) {
        // The id must name an EditText, or the cast throws ClassCastException.
        return ((EditText) f.findViewCached(id)).getText().toString();
    }
}
