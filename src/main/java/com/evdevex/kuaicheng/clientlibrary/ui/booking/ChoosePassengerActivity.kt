/*
 * Collects a passenger's name and phone plus an optional second person's name and phone, then
 * hands them back to the caller as PassengerHistory extras on the result Intent. The fields can be
 * prefilled in three ways: from the "passenger"/"otherPerson" extras built by generateIntent, by
 * tapping a saved history row, or from the system contact picker, whose result ContactUtil reads.
 * The request code goes through the permission request and back into onActivityResult, so the
 * picker result lands in the right pair of fields. Confirming checks the passenger fields, saves a
 * new history record unless an identical one exists, sets RESULT_OK and finishes. History reads
 * and writes run off the main thread through doAsync.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.provider.ContactsContract
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.dao.PassengerHistoryDao
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.PassengerHistory
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityChoosePassengerBinding
import com.evdevex.kuaicheng.clientlibrary.ui.booking.adapter.ChoosePassengerHistoryAdapter
import com.evdevex.kuaicheng.clientlibrary.utils.ContactUtil
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.intentFor

import pub.devrel.easypermissions.EasyPermissions

/**
 * 选择乘车人相关信息
 */
class ChoosePassengerActivity : BaseSourceActivity<Presenter<IView>, IView>(), View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityChoosePassengerBinding
    /**
     * Lists saved passenger records from PassengerHistoryDao; refreshHistory replaces its contents
     * after load and after clearing.
     */
    val choosePassengerHistoryAdapter = ChoosePassengerHistoryAdapter()

    /**
     * Each code is used both for the permission request and for the picker launch, and
     * onActivityResult uses it to pick which pair of fields to fill.
     */
    private val REQUEST_CHOOSE_PASSENGER = 14
    private val REQUEST_CHOOSE_OTHER_PERSON = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_passenger)
        binding.onClickListener = this

        //展示使用历史
        binding.rvHistory.adapter = choosePassengerHistoryAdapter
        // Tapping a history row replaces both passenger fields with setText, unlike the append
        // used for the launch extras below.
        choosePassengerHistoryAdapter.setOnItemClickListener { _, history ->
            binding.editPassenger.setText(history.name)
            binding.editPassengerPhone.setText(history.mobile)
        }

        // Either extra may be absent, and then its block is skipped and those fields keep their
        // layout contents.
        intent.getParcelableExtra<PassengerHistory>("passenger")?.let {
            binding.editPassenger.append(it.name)
            binding.editPassengerPhone.append(it.mobile)
        }
        intent.getParcelableExtra<PassengerHistory>("otherPerson")?.let {
            binding.editOtherPerson.append(it.name)
            binding.editOtherPersonPhone.append(it.mobile)
        }

        // Loads in the background, so the history list stays empty until the posted result reaches
        // the adapter.
        refreshHistory()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_choose_passenger -> {
                // Only the passenger picker goes through the READ_CONTACTS check; the other-person
                // picker is launched directly.
                checkPhonePermission(REQUEST_CHOOSE_PASSENGER)
            }
            R.id.tv_choose_other_person -> {
                jumpSystemContacts(REQUEST_CHOOSE_OTHER_PERSON)
            }
            R.id.tv_clear -> {
                AlertDialog.Builder(this).setMessage("确认清除所有记录?").setNegativeButton("取消", null).setPositiveButton("确定", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // The delete and the reload run on the background thread, so the list is
                        // reloaded only after the delete finishes.
                        this@ChoosePassengerActivity.doAsync {
                            PassengerHistoryDao.get().delete()
                            refreshHistory()
                        }
                    }

                }).show()
            }
        }
    }


    /**
     * 读取联系人权限
     */
    private fun checkPhonePermission(requestCode: Int) {
        // When READ_CONTACTS is missing, the request code is handed to EasyPermissions and comes
        // back in onPermissionsGranted, which then opens the picker.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            //有权限 直接跳转通讯录
            jumpSystemContacts(requestCode)
        } else {
            //没有权限 直接发起申请
            EasyPermissions.requestPermissions(this, "请打开通讯录权限", requestCode, Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * requestCode is the value given to checkPhonePermission, so the picker result is still routed
     * to the passenger fields.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        jumpSystemContacts(requestCode)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Passes the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    fun jumpSystemContacts(requestCode: Int) {
        // ACTION_PICK on the contacts URI returns the chosen contact in the result Intent, which
        // onActivityResult passes to ContactUtil.
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), requestCode)
    }

    internal fun refreshHistory() {
        // The DAO read runs on a worker thread, and the adapter update is posted back with
        // runOnUiThread because views may only change on the UI thread.
        doAsync {
            val dao = PassengerHistoryDao.get()
            val historys = dao.getHistorys()
            runOnUiThread {
                choosePassengerHistoryAdapter.setData(historys)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.confirm_text, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // An empty name or phone shows that field's hint as a toast and returns true, so the
        // screen stays open.
        if (item?.itemId == R.id.confirm) {
            val name = binding.editPassenger.text.toString()
            if (TextUtils.isEmpty(name)) {
                toast(binding.editPassenger.hint.toString())
                return true
            }
            val phone = binding.editPassengerPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                toast(binding.editPassengerPhone.hint.toString())
                return true
            }
            //保存乘车人历史记录
            doAsync {
                val dao = PassengerHistoryDao.get()
                val historys = dao.getHistorys()
                // A record counts as a duplicate only when both name and mobile match; with
                // ("A","1") stored, entering ("A","2") saves a new record.
                var isHas: Boolean = false
                for (history in historys) {
                    if (TextUtils.equals(history.name, name) && TextUtils.equals(history.mobile, phone)) {
                        isHas = true
                    }
                }
                val passengerHistory = PassengerHistory(name, phone)
                if (!isHas) {
                    PassengerHistoryDao.get().saveHistory(passengerHistory)
                }
                //保存乘车人信息
                val data = Intent().putExtra("passenger", passengerHistory)

                val otherPersonPhone = binding.editOtherPersonPhone.text.toString()
                // The other person is attached only when its phone is non-empty; its name may
                // still be an empty string.
                if (!TextUtils.isEmpty(otherPersonPhone)) {
                    val otherPerson = PassengerHistory()
                    otherPerson.name = binding.editOtherPerson.text.toString()
                    otherPerson.mobile = otherPersonPhone
                    data.putExtra("otherPerson", otherPerson)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        // Menu items other than confirm go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When no data Intent comes back, no field changes.
        data?.let {
            when (requestCode) {
                REQUEST_CHOOSE_PASSENGER -> {
                    // ContactUtil returns a map that is read by the keys "name" and "mobile".
                    val contactInfo = ContactUtil.getContactInfo(this, data)
                    binding.editPassenger.setText(contactInfo["name"])
                    binding.editPassengerPhone.setText(contactInfo["mobile"])
                }
                REQUEST_CHOOSE_OTHER_PERSON -> {
                    val contactInfo = ContactUtil.getContactInfo(this, data)
                    binding.editOtherPerson.setText(contactInfo["name"])
                    binding.editOtherPersonPhone.setText(contactInfo["mobile"])
                }
            }
        }

    }

    companion object {
        /**
         * Either argument may be null, and onCreate then leaves that pair of fields without
         * prefill.
         */
        fun generateIntent(context: Context, passenger: PassengerHistory?, otherPerson: PassengerHistory?): Intent {
            return context.intentFor<ChoosePassengerActivity>("passenger" to passenger,
                    "otherPerson" to otherPerson)
        }
    }

}
