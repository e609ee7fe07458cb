package app.message

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.res2.ResourceIds
import app.network.mapper.ObdaVexRepository
import app.program.store.Program
import app.utils.LogUtils
import app.utils.ToastUtils
import com.braravel.obdavex.R
import com.braravel.obdavex.data.model.OptionItem
import com.braravel.obdavex.data.model.OptionItemResponse
import com.braravel.obdavex.ui.ProgramAddActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.VerifyClickListener

class GetMessageFragment : Fragment() {
    lateinit var programAdapter: ArrayAdapter<Program>
    lateinit var provinceAdapter: ArrayAdapter<String>
    lateinit var cityAdapter: ArrayAdapter<String>
    lateinit var typeAdapter: ArrayAdapter<OptionItem>
    lateinit var cardAdapter: ArrayAdapter<OptionItem>
    var selectedProgram: Program? = null
    var countdownDisposable: Disposable? = null
    var numberType = 0
    var carrierId = 0
    lateinit var smsReceiver: BroadcastReceiver
    lateinit var compositeDisposable: CompositeDisposable
    var province = ""
    var city = ""
    var captcha = ""

    companion object {
        @JvmField
        val typeOptions: List<OptionItem> = listOf(
            OptionItem(0, "不限"),
            OptionItem(1, "移动"),
            OptionItem(2, "联通"),
            OptionItem(3, "电信"),
            OptionItem(4, "外国号码"),
            OptionItem(5, "虚拟号"),
            OptionItem(6, "非虚拟号"),
            OptionItem(777, "指定前三位")
        )

        @JvmStatic
        fun newInstance(): GetMessageFragment {
            val fragment = GetMessageFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        // VerifyClickListener and the consumers of this package call these as statics.
        @JvmStatic fun appointPhone(f: GetMessageFragment) = f.appointPhone()
        @JvmStatic fun releasePhone(f: GetMessageFragment) = f.releasePhone()
        @JvmStatic fun blacklistPhone(f: GetMessageFragment) = f.blacklistPhone()
        @JvmStatic fun getPhone(f: GetMessageFragment) = f.getPhone()
        @JvmStatic fun openProgramAdd(f: GetMessageFragment) = f.openProgramAdd()
        @JvmStatic fun copyToClipboard(f: GetMessageFragment, text: String) = f.copyToClipboard(text)
        @JvmStatic fun getCaptcha(f: GetMessageFragment) = f.captcha
        @JvmStatic fun getProgram(f: GetMessageFragment) = f.selectedProgram
        @JvmStatic fun getCardAdapter(f: GetMessageFragment) = f.cardAdapter
        @JvmStatic fun getCityAdapter(f: GetMessageFragment) = f.cityAdapter
        @JvmStatic fun startCountdown(f: GetMessageFragment) = f.startCountdown()
        @JvmStatic fun clearMessage(f: GetMessageFragment) = f.clearMessage()
    }

    fun hasProgram(): Boolean {
        if (selectedProgram != null && selectedProgram!!.pid != 0) {
            return true
        }
        ToastUtils.show("请选择项目")
        return false
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun openProgramAdd() {
        val keyword = requireView().findViewById<EditText>(ResourceIds.et_search).text.toString()
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        val intent = Intent(context, ProgramAddActivity::class.java)
        intent.putExtra("query", keyword)
        LogUtils.debug("openProgramAdd")
        startActivityForResult(intent, 1001)
    }

    fun loadCityList() {
        ObdaVexRepository.getInstance().getCityList(province).observeOn(AndroidSchedulers.mainThread()).subscribe(MessageCityListConsumer<List<String>>(this), ConnectErrorLogger.INSTANCE)
    }

    fun loadPrograms() {
        ObdaVexRepository.getInstance().getProgram().observeOn(AndroidSchedulers.mainThread()).subscribe(ProgramListConsumer(this), ErrorReporter.INSTANCE)
    }

    // Ticks once a second for at most 600 seconds.
    fun startCountdown() {
        countdownDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation()).take(600L).observeOn(AndroidSchedulers.mainThread()).subscribe(CountdownTickConsumer(this), FailureLogger.INSTANCE)
    }

    fun clearMessage() {
        if (countdownDisposable != null) {
            countdownDisposable!!.dispose()
            requireView().findViewById<TextView>(ResourceIds.tv_message).text = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        compositeDisposable = CompositeDisposable()
        LogUtils.debug("onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.debug("onCreateView")
        return inflater.inflate(R.layout.fragment_get_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(ResourceIds.center_title).text = getText(R.string.nav_get_message)
        requireView().findViewById<ImageView>(ResourceIds.icon_left).visibility = View.GONE
        requireView().findViewById<Button>(ResourceIds.bt_search).setOnClickListener(VerifyClickListener(6, this))
        programAdapter = ArrayAdapter(context!!, R.layout.item_simple_spinner_dropdown)
        requireView().findViewById<Spinner>(ResourceIds.sp_program).adapter = programAdapter
        requireView().findViewById<Spinner>(ResourceIds.sp_program).onItemSelectedListener = ProgramSelectedListener(this)
        typeAdapter = ArrayAdapter(context!!, R.layout.item_simple_spinner_dropdown)
        requireView().findViewById<Spinner>(ResourceIds.sp_type).adapter = typeAdapter
        typeAdapter.addAll(typeOptions)
        requireView().findViewById<Spinner>(ResourceIds.sp_type).onItemSelectedListener = TypeSelectedListener(this)
        cardAdapter = ArrayAdapter(context!!, R.layout.item_simple_spinner_dropdown)
        requireView().findViewById<Spinner>(ResourceIds.sp_card).adapter = cardAdapter
        requireView().findViewById<Spinner>(ResourceIds.sp_card).onItemSelectedListener = CardSelectedListener(this)
        provinceAdapter = ArrayAdapter(context!!, R.layout.item_simple_spinner_dropdown)
        requireView().findViewById<Spinner>(ResourceIds.sp_province).adapter = provinceAdapter
        provinceAdapter.add("省份")
        requireView().findViewById<Spinner>(ResourceIds.sp_province).onItemSelectedListener = ProvinceSelectedListener(this)
        cityAdapter = ArrayAdapter(context!!, R.layout.item_simple_spinner_dropdown)
        requireView().findViewById<Spinner>(ResourceIds.sp_city).adapter = cityAdapter
        cityAdapter.add("城市")
        requireView().findViewById<Spinner>(ResourceIds.sp_city).onItemSelectedListener = CitySelectedListener(this)
        smsReceiver = YzmBroadcastReceiver(this)
        requireView().findViewById<Button>(ResourceIds.btn_get_phone).setOnClickListener(VerifyClickListener(7, this))
        requireView().findViewById<Button>(ResourceIds.btn_appoint_phone).setOnClickListener(VerifyClickListener(0, this))
        requireView().findViewById<Button>(ResourceIds.btn_release_phone).setOnClickListener(VerifyClickListener(1, this))
        requireView().findViewById<Button>(ResourceIds.btn_black_phone).setOnClickListener(VerifyClickListener(2, this))
        requireView().findViewById<Button>(ResourceIds.btn_copy_phone).setOnClickListener(VerifyClickListener(3, this))
        requireView().findViewById<Button>(ResourceIds.btn_copy_yzm).setOnClickListener(VerifyClickListener(4, this))
        requireView().findViewById<Button>(ResourceIds.btn_play_yzm).setOnClickListener(VerifyClickListener(5, this))
        val filter = IntentFilter()
        filter.addAction("com.obdavex.action.receive.result")
        filter.addAction("com.obdavex.action.receive.yzm")
        activity?.let { ContextCompat.registerReceiver(it, smsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
        loadPrograms()
        ObdaVexRepository.getInstance().obdaVexApi.getAreas().map { it.split(",") }.observeOn(AndroidSchedulers.mainThread()).subscribe(MessageProvinceListConsumer(this), ThrowableLogger.INSTANCE)
        ObdaVexRepository.getInstance().getOptionItems().observeOn(AndroidSchedulers.mainThread()).subscribe(CarrierListConsumer<OptionItemResponse>(this), ConnectErrorLogger.INSTANCE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.debug("onActivityResult")
        if (requestCode != 1001) {
            return
        }
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            return
        }
        selectedProgram = data.getParcelableExtra<Program>("program")
        programAdapter.clear()
        programAdapter.add(Program(0, 0, 0, "请选择项目", username = ""))
        programAdapter.add(selectedProgram)
        requireView().findViewById<Spinner>(ResourceIds.sp_program).setSelection(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(smsReceiver)
    }

    fun copyToClipboard(text: String) {
        val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("content", text))
        ToastUtils.show("复制成功")
    }

    fun appointPhone() {
        if (hasProgram()) {
            requireView().findViewById<Button>(ResourceIds.btn_appoint_phone).isEnabled = false
            val disposable = ObdaVexRepository.getInstance().appointNumber(selectedProgram!!.pid, requireView().findViewById<EditText>(ResourceIds.et_phone).text.toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(YzmSendConsumer<String>(this), MessageAppointErrorConsumer<Throwable>(this))
            addDisposable(disposable)
        }
    }

    fun getPhone() {
        if (hasProgram()) {
            requireView().findViewById<Button>(ResourceIds.btn_get_phone).isEnabled = false
            var type = numberType
            // 777 means the first three digits are taken from et_type
            if (numberType == 777) {
                val prefix = requireView().findViewById<EditText>(ResourceIds.et_type).text.toString()
                type = if (prefix.length == 3) Integer.valueOf(prefix) else 0
            }
            val disposable = ObdaVexRepository.getInstance().getPhoneNumber(selectedProgram!!.pid, province, city, type, carrierId).observeOn(AndroidSchedulers.mainThread()).subscribe(GetPhoneConsumer(this), PhoneFetchErrorConsumer<Throwable>(this))
            addDisposable(disposable)
        }
    }

    fun blacklistPhone() {
        if (hasProgram()) {
            val disposable = ObdaVexRepository.getInstance().addBlacklistNumber(selectedProgram!!.pid, requireView().findViewById<EditText>(ResourceIds.et_phone).text.toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(MessageBlacklistResultConsumer<String>(this), MessageBlacklistErrorConsumer<Throwable>(this))
            addDisposable(disposable)
        }
    }

    fun releasePhone() {
        if (hasProgram()) {
            val disposable = ObdaVexRepository.getInstance().releaseNumber(requireView().findViewById<EditText>(ResourceIds.et_phone).text.toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(MessageReleaseResultConsumer(this), ReleaseErrorLogger.INSTANCE)
            addDisposable(disposable)
        }
    }

    fun findViewCached(id: Int): View = requireView().findViewById(id)

    fun showMessage(msg: String) {
        clearMessage()
        requireView().findViewById<TextView>(ResourceIds.tv_message).text = msg
        if (msg.contains(".wav")) {
            // Voice code: "<code> <audio url>"
            val parts = msg.split(" ")
            requireView().findViewById<TextView>(ResourceIds.tv_yzm).text = parts[0]
            if (parts.size > 1) {
                captcha = parts[1]
            }
        } else {
            // Strip dates before looking for a 4 to 6 digit code
            val message = Regex("\\d{4}-\\d{2}-\\d{2}").replace(msg, "")
            val code = Regex("\\d{4,6}").find(message)?.value ?: ""
            requireView().findViewById<TextView>(ResourceIds.tv_yzm).text = code
        }
    }
}
