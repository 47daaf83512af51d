/*
 * Static helpers for an image-and-form screen. addCameraList fills a container with Glide-loaded
 * thumbnails whose clicks hide them and report over EventBus. startCommit uploads local files on a
 * background thread with the Qiniu UploadManager and posts the collected hashes once every upload
 * has reported back. The rest build an image picker config, join tokens with commas, watch an
 * EditText and return fixed hour lists. Upload progress lives in the static completedUploads
 * counter, so startCommit resets it before starting and each completion callback compares it
 * against the list size. Results leave this class only as EventBus messages, so callers must be
 * registered subscribers to receive them.
 */
package com.velvarel.tour.application.view.activity.server;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.event.EventMessage;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerModel {
    private static final String TAG = "ServerModel";
    /**
     * Number of upload callbacks, successful or failed, since the last startCommit; it is static,
     * so every batch shares it.
     */
    private static int completedUploads = 0;
    private static boolean mwait;

    /**
     * Adds one square thumbnail per URL to linearLayout. sendmsg picks which EventMessage code a
     * click posts (1 or 2) and whether code 3 follows once every child is hidden. A null or empty
     * list adds nothing and only logs.
     */
    public static void addCameraList(ViewGroup linearLayout, List<String> camera, boolean sendmsg) {
        if (camera != null && camera.size() != 0) {
            for (final String url : camera) {
                final ImageView imageView = new ImageView(linearLayout.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(linearLayout.getContext()).load(url).into(imageView);
                // Width and height are 46dp converted to pixels so thumbnails keep their size on
                // any screen density; the leftMargin of 4 is in raw pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpPxUtils.Dp2Px(linearLayout.getContext(), 46), DpPxUtils.Dp2Px(linearLayout.getContext(), 46));
                params.leftMargin = 4;
                linearLayout.addView(imageView, params);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sendmsg) {
                            EventBus.getDefault().post(new EventMessage(1, url, null));
                        } else {
                            EventBus.getDefault().post(new EventMessage(2, url, null));
                        }
                        // The view is hidden with GONE, not removed, and the loop below checks the
                        // visibility of every child. Any other child in the container counts too,
                        // so one visible child of any kind keeps allGone false.
                        imageView.setVisibility(View.GONE);
                        boolean allGone = true;
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (linearLayout.getChildAt(i).getVisibility() != View.GONE) {
                                allGone = false;
                                break;
                            }
                        }
                        // Code 3 is posted only in sendmsg mode, and only on the click that hides
                        // the last visible child; with three thumbnails, the third click posts it.
                        if (allGone) {
                            Log.d(TAG, "onClick: allGone");
                            if (sendmsg) {
                                EventBus.getDefault().post(new EventMessage(3));
                            }
                        }
                    }
                });
            }
        } else {
            Log.d(TAG, "addCameraList: stop");
            return;
        }
    }


    /**
     * Returns false with a toast when imguri is empty, otherwise true at once. True means the
     * uploads were started, not that they succeeded. Results arrive later as EventMessage 4 when
     * ishead is set, or 5 otherwise, carrying the list of hashes.
     */
    public static Boolean startCommit(final List<String> imguri, final String token, final boolean ishead) {
        if (imguri.size() == 0) {
            ToastTools.showToast("请选择图像");
            ILog.e(TAG, "return");
            return false;
        }
        // Reset before the thread starts so a count left over from an earlier batch cannot reach
        // imguri.size() early.
        completedUploads = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final UploadManager uploadManager = new UploadManager(JWorkApp.genInstance().getConfig());
                // Filled by the completion callbacks with the "hash" field of each successful
                // response. Failed uploads add nothing, so the posted list can be shorter than
                // imguri.
                final List<String> tokenuri = new ArrayList<>();
                try {
                    for (final String uri : imguri) {
                        // put returns before its upload finishes; this handler runs later, once
                        // per file.
                        uploadManager.put(uri, null, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                boolean ok = info.isOK();
                                // Failures are counted too, so the batch still finishes when some
                                // uploads fail.
                                completedUploads = completedUploads + 1;
                                Log.d(TAG, "complete: " + ok);
                                String result = "key " + key + "info " + info.toString() + "status " + info.isOK();
                                Log.d(TAG, "complete: " + result);
                                if (info.isOK()) {
                                    try {
                                        tokenuri.add(response.getString("hash"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // all uploads have reported back
                                if (imguri.size() == completedUploads) {
                                    ILog.e(TAG, "break while");
                                    // With three files where one fails, the third callback sees 3
                                    // == 3 and posts a list of two hashes.
                                    if (ishead) {
                                        EventBus.getDefault().post(new EventMessage(4, tokenuri));
                                    } else {
                                        EventBus.getDefault().post(new EventMessage(5, tokenuri));
                                    }
                                }
                            }
                        }, null);
                        // Logged right after each upload is queued, so it shows how many callbacks
                        // had finished by then, often zero.
                        ILog.d(TAG, "token size " + tokenuri.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return true;
    }

    public static void resetTvStatus() {
    }

    /**
     * Picker settings: multi-select up to 5 images, no camera entry, no memory of the previous
     * selection, and cropping turned on with crop size 1, 1, 200, 200.
     */
    public static ISListConfig initConfig() {
        return new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.GRAY)
                // “确定”按钮文字颜色
                .btnTextColor(Color.BLUE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#3F51B5"))
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#3F51B5"))
                // 裁剪大小
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                // 第一个是否显示相机
                .needCamera(false)
                // 最大选择图片数量
                .maxNum(5)
                .build();
    }

    /**
     * Joins the tokens with commas and no trailing separator: ["a","b","c"] gives "a,b,c", and an
     * empty list gives an empty string. The separator depends on the builder's length, so ["",
     * "b"] gives "b".
     */
    public static String getImageUriForList(List<String> imgtoken) {
        StringBuilder sb = new StringBuilder();
        for (String token : imgtoken) {
            if (sb.length() == 0) {
                sb.append(token);
            } else {
                sb.append("," + token);
            }
        }

        ILog.d(TAG, "imgtoken " + sb.toString());
        return sb.toString();
    }


    /**
     * Attaches a watcher that logs each stage of a text change and appends a fixed suffix in
     * afterTextChanged.
     */
    public static void setEdiTextStatus(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "beforeTextChanged: " + s);//改变前
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + s);

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged: " + s);
                s.append("测试");
            }
        });


    }


    /**
     * Returns the 13 whole hours from 00:00 to 12:00. Arrays.asList gives a fixed-size list backed
     * by the array, so add or remove throws UnsupportedOperationException.
     */
    public static List<String> getTimeByTw() {
        String data = "00:00 01:00 02:00 03:00 04:00 05:00 06:00 07:00 08:00 09:00 10:00 11:00 12:00";
        String[] words = data.split(" ");
        return Arrays.asList(words);
    }

    /**
     * Returns 12 entries: 13:00 through 23:00, then 00:00. The list is fixed-size like the one
     * above.
     */
    public static List<String> getTimeByTF() {
        String data = "13:00 14:00 15:00 16:00 17:00 18:00 19:00 20:00 21:00 22:00 23:00 00:00";
        String[] words = data.split(" ");
        return Arrays.asList(words);
    }


    /**
     * Returns the strings "1" through "23" (23 entries), typed as Object; the list is fixed-size.
     */
    public static List<Object> oneDayHour(){
        String hour="1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23";
        String[]hours=hour.split(",");
        return Arrays.asList(hours);
    }

}
