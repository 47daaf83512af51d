// Stand-in for ImageSelector 2.x (com.yuyh.imgsel:library, not served): a grid of the device's images to pick one or several (or take a photo), answering their paths.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class ISListActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    /** What was picked last time, for rememberSelected. */
    private static final ArrayList<String> remembered = new ArrayList<>();
    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ISListConfig config;
    private Button confirm;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra("config");
        if (config == null) config = new ISListConfig.Builder().build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().setStatusBarColor(config.statusBarColor);
        loadImages();
        if (config.rememberSelected) for (String path : remembered) if (images.contains(path)) selected.add(path);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(config.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        confirm.setBackgroundColor(config.btnBgColor);
        confirm.setTextColor(config.btnTextColor);
        confirm.setOnClickListener(v -> {
            if (!selected.isEmpty()) answer(new ArrayList<>(selected));
        });
        confirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        bar.addView(confirm);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new Cells();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCell(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    /** The gallery's images, newest first; without a gallery, the files in DCIM and Pictures. */
    private void loadImages() {
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                if (new File(c.getString(0)).exists()) images.add(c.getString(0));
            }
        } catch (RuntimeException ignored) {
            // no media provider: fall back to the folders below
        }
        if (!images.isEmpty()) return;
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            scan(Environment.getExternalStoragePublicDirectory(dir));
        }
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) scan(f);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) images.add(f.getAbsolutePath());
        }
    }

    private void onCell(int position) {
        if (config.needCamera && position == 0) {
            ISCameraConfig camera = new ISCameraConfig.Builder().needCrop(config.needCrop && !config.multiSelect)
                    .cropSize(config.aspectX, config.aspectY, config.outputX, config.outputY).build();
            startActivityForResult(new Intent(this, ISCameraActivity.class).putExtra("config", camera), REQUEST_CAMERA);
            return;
        }
        String path = images.get(position - (config.needCamera ? 1 : 0));
        if (!config.multiSelect) {
            pickOne(path);
        } else if (selected.remove(path)) {
            updateConfirm();
        } else if (selected.size() >= config.maxNum) {
            Toast.makeText(this, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
            updateConfirm();
        }
    }

    private void pickOne(String path) {
        if (config.needCrop) {
            try {
                path = ISCameraActivity.save(this, BitmapFactory.decodeFile(path), true, config.aspectX, config.aspectY, config.outputX, config.outputY);
            } catch (IOException | RuntimeException e) {
                Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        answer(new ArrayList<>(Arrays.asList(path)));
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
        adapter.notifyDataSetChanged();
    }

    private void answer(ArrayList<String> paths) {
        remembered.clear();
        if (config.rememberSelected) remembered.addAll(paths);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return;
        String path = data.getStringExtra("result");
        if (!config.multiSelect) {
            answer(new ArrayList<>(Arrays.asList(path)));
            return;
        }
        images.add(0, path);
        if (selected.size() < config.maxNum) selected.add(path);
        updateConfirm();
    }

    /** Square cells: the camera tile first when asked, then the images, dimmed when selected. */
    private class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size() + (config.needCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            if (config.needCamera && position == 0) {
                TextView camera = new TextView(ISListActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(0xFF666666);
                camera.setTextColor(Color.WHITE);
                camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
                return camera;
            }
            String path = images.get(position - (config.needCamera ? 1 : 0));
            ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ISListActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ISNav.getInstance().displayImage(ISListActivity.this, path, cell);
            if (selected.contains(path)) cell.setColorFilter(0x88000000);
            else cell.clearColorFilter();
            return cell;
        }
    }
}
