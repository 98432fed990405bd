// Stands in for PhotoPicker: lists the device's pictures for a multiple choice.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    private final ArrayList<String> photos = new ArrayList<>();
    private ListView listView;
    private Button doneBtn;
    private int max;
    private boolean gif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(PhotoPicker.EXTRA_COUNT, 9);
        gif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_GIF, true);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (selected != null) photos.addAll(selected);
        List<File> found = new ArrayList<>();
        // Only the public Pictures and DCIM folders are walked on disk in this stub, whereas
        // PhotoPicker finds images through the MediaStore.
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : found) if (!photos.contains(f.getPath())) photos.add(f.getPath());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneBtn = new Button(this);
        doneBtn.setOnClickListener(v -> done());
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Choices are made in a plain checkable list of paths, unlike PhotoPicker, which shows a
        // thumbnail grid with a folder switcher.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, photos));
        for (int i = 0; selected != null && i < selected.size(); i++) listView.setItemChecked(i, true);
        listView.setOnItemClickListener((p, v, position, id) -> {
            if (listView.getCheckedItemCount() > max) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
            }
            showCount();
        });
        root.addView(doneBtn);
        root.addView(listView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        showCount();
    }

    private void scan(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String n = f.getName().toLowerCase();
            if (f.isDirectory()) scan(f, out);
            else if (n.matches(".*\\.(jpe?g|png|webp|bmp)") || gif && n.endsWith(".gif")) out.add(f);
        }
    }

    private void showCount() {
        doneBtn.setText("完成(" + listView.getCheckedItemCount() + "/" + max + ")");
    }

    private void done() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) if (listView.isItemChecked(i)) result.add(photos.get(i));
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, result));
        finish();
    }
}
