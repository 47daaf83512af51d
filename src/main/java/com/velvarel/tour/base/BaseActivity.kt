/*
 * An abstract base activity that sets up the window in onCreate through subclass hooks, tracks
 * each instance in ActivityTools while it lives, and offers loading and alert dialog helpers.
 * onCreate runs in a fixed order: window features and flags, then the content view, translucent
 * status bar, registration, view binding, the subclass's initData, and finally dark status bar
 * icons. The retrofit dialog pair shares a counter, so overlapping requests reuse one loading
 * dialog until every show has been matched by a hide.
 */
package com.velvarel.tour.base

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.view.WindowManager

import butterknife.ButterKnife

import com.velvarel.tour.R
import com.velvarel.tour.common.utils.tools.ActivityTools
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

abstract class BaseActivity : AppCompatActivity() {

    private var tipMsg: String = ""//dialog展示的信息
    private var retrofitTipDialog: QMUITipDialog? = null//retrofit提示框
    private var tipDialog: QMUITipDialog? = null//提示框
    private var messageDialog: QMUIDialog? = null //提示框
    /**
     * Number of retrofitShowDialog calls not yet matched by retrofitHideDialog; the loading dialog
     * stays visible while this is above zero.
     */
    private var count: Int = 0 //显示次数

    /**
     * onCreate方法内部已设置好，状态栏的显示(前景色)也设置好
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (noTitle())
            // requestWindowFeature must run before any content is added, which is why this step
            // comes before setContentView below.
            requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题栏
        if (fullScreen())
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)  // 隐藏状态栏,并且占满屏幕
        //隐藏action bar，比如APP的登陆入口Activity，可以通过设置隐藏actionbar把它隐藏掉
        if (noActionBar() && supportActionBar != null)
            supportActionBar!!.hide()
        setWindows()
        // A return of 0 means the subclass supplies its own content, so nothing is set here;
        // ButterKnife then binds to whatever content exists.
        if (setView() != 0)
            setContentView(setView())//如果自己设置了就用自己设置的，否则在这里设置
        QMUIStatusBarHelper.translucent(this)//沉浸式状态栏，不需要侵入statusbar就去除这一条
        // Paired with popOneActivity in onDestroy, so the registry holds only activities that have
        // not been destroyed.
        ActivityTools.getInstance().pushOneActivity(this)//把Activity加入ActivityTools，用于退出程序
        ButterKnife.bind(this)//JAVA中必须放在setContentView之后，不然绑定不上
        initData()//请求数据可以调用这个方法，你可以在子类里面进行数据的对接操作
        // This runs after initData, so a setStartBarWhite call made inside initData is overwritten
        // here; call it after onCreate returns instead.
        setStartBarBlack()//默认状态栏前景色为黑色
    }


    /**
     * 如果页面的布局时自己控制就不用在这里设置，如果需要通过给定view，则调用此方法
     *
     * @return
     */
    abstract fun setView(): Int

    /**
     * 初始化数据，你应该在这里或写配置属性或者view 的初始化
     */
    abstract fun initData()

    /**
     * 在界面未初始化之前调用的初始化窗口。
     *
     *
     * 如果需要配置窗口，取决于View的创建先决条件可以在这里复写方法
     */
    open fun setWindows() {

    }

    /**
     * 是否设置去除标题栏
     *
     * @return
     */
    abstract fun noTitle(): Boolean

    /**
     * 是否设置全屏显示,
     * 如果要显示  override return false
     *
     * @return
     */
    abstract fun fullScreen(): Boolean

    /**
     * 去掉顶部导航栏
     * 如果需要显示顶部导航栏 override return false
     *
     * @return
     */
    abstract fun noActionBar(): Boolean

    /**
     * 状态栏前景色为黑色时调用
     */
    fun setStartBarBlack() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    /**
     * 状态栏前景色为白色时调用
     */
    fun setStartBarWhite() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
    }


    /***
     * 启动Activity，可选择性地向intent中写入数据
     */
    @JvmOverloads
    fun Activity.startActivity(clazz: Class<out Activity>, putData: Intent.() -> Unit = {}) {
        // Inside this extension, this is the receiver Activity; putData runs on the new Intent
        // before launch, e.g. startActivity(Foo::class.java) { putExtra("id", 1) } sends id=1.
        val intent = Intent(this, clazz)
        intent.putData()
        startActivity(intent)
    }

    /***
     * 以requestCode启动Activity，可选择性地向intent中写入数据
     */
    @JvmOverloads
    fun Activity.startActivityForResult(clazz: Class<out Activity>, requestCode: Int, putData: Intent.() -> Unit = {}) {
        val intent = Intent(this, clazz)
        intent.putData()
        startActivityForResult(intent, requestCode)
    }


    /*
     * 设置沉浸式状态栏
     */
    fun setStatus() {
        // On KitKat and above the translucent flag is set; on older versions it is cleared
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true)
        } else {
            //透明状态栏
            setTranslucentStatus(false)
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun setTranslucentStatus(on: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            // OR sets only the translucent bit and AND with its inverse clears only that bit,
            // leaving other flags untouched; assigning attributes back applies the change.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /***
     * 动画效果
     */
    override fun finish() {
        super.finish()
        // Must follow super.finish(); 0 gives the returning activity no enter animation while this
        // one plays left_exit.
        overridePendingTransition(0, R.anim.left_exit)
    }

    /**
     * 如果不使用retrofit请不要这样调用，否则dialog的回调数量将会错误
     * 显示dialog,如果已经有dialog会在后面加载
     */
    fun retrofitShowDialog(msg: String) {
        // Trace: two calls in a row create and show the dialog (count 1) and then skip it (count
        // 2); one hide leaves count 1 and the dialog visible, and the second hide brings count to
        // 0 and hides it. The dialog keeps the message it was created with.
        if (count < 1) {
            if (retrofitTipDialog == null) {
                retrofitTipDialog = QMUITipDialog.Builder(this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord(msg)
                        .create()
                retrofitTipDialog!!.setCancelable(false)
                retrofitTipDialog!!.setCanceledOnTouchOutside(false)
                retrofitTipDialog!!.show()
            } else {
                if (!retrofitTipDialog!!.isShowing)
                    retrofitTipDialog?.show()
            }
        }
        count++
    }

    /**
     * 关闭dialog
     */
    fun retrofitHideDialog() {
        --count
        if (count < 1) {
            // hide rather than dismiss keeps the instance, so the next show can redisplay it.
            retrofitTipDialog?.hide()
        }
    }

    /**
     * 绘制dialog
     */
    fun showTipDialog(msg: String) {
        // A new dialog is built only when the message differs from the last one or none exists;
        // the same message just reshows the existing dialog.
        if (tipMsg != msg || tipDialog == null) {
            // The old dialog can't be cancelled by the user, so it goes before its reference does.
            tipDialog?.dismiss()
            tipDialog = QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg)
                    .create()
            tipDialog!!.setCancelable(false)
            tipDialog!!.setCanceledOnTouchOutside(false)
            tipDialog!!.show()
        } else {
            tipDialog!!.show()
        }
        // Stored for the comparison on the next call.
        tipMsg = msg
    }

    /**
     * 隐藏dialog
     */
    fun hideTipDialog() {
        if (tipDialog != null) {
            if (tipDialog!!.isShowing) {
                tipDialog!!.dismiss()
            }
        }
    }

    /**
     * 绘制alertDialog
     */
    fun showAlertDialog(title: String, msg: String, leftStr: String = "取消", rightStr: String = "确定", right: () -> Unit) {
        // Both buttons dismiss the dialog, but only the button labelled rightStr runs the
        // callback. The reference is replaced on each call, so hindeAlertDialog can reach only the
        // most recent dialog.
        messageDialog = QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(msg)
                .addAction(0, rightStr, QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, index ->
                    dialog.dismiss()
                    right()
                }
                .addAction(0, leftStr, QMUIDialogAction.ACTION_PROP_POSITIVE) { dialog, index ->
                    dialog.dismiss()
                }
                .create(R.style.QMUI_Dialog)
        messageDialog!!.setCancelable(false)
        messageDialog!!.setCanceledOnTouchOutside(false)
        messageDialog!!.show()
    }

    /**
     * 绘制alertDialog
     */
    fun showAlertDialog(title: String, msg: String, rightStr: String = "确定", right: () -> Unit) {
        // Single-button variant: the only button dismisses the dialog and then runs right.
        messageDialog = QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(msg)
                .addAction(0, rightStr, QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, index ->
                    dialog.dismiss()
                    right()
                }
                .create(R.style.QMUI_Dialog)
        messageDialog!!.setCancelable(false)
        messageDialog!!.setCanceledOnTouchOutside(false)
        messageDialog!!.show()
    }

    /**
     * 隐藏alertDialog
     */
    fun hindeAlertDialog() {
        // Only the dialog from the latest showAlertDialog call is checked.
        if (messageDialog != null) {
            if (messageDialog!!.isShowing) {
                messageDialog!!.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityTools.getInstance().popOneActivity(this)
    }
}
