// Stand-in for PictureSelector (com.luck.picture.lib): the picker screen. It lists the files of
// the kind asked for in one folder (the system property "picture.selector.dir", by default the
// app's external files folder); in single mode a tap picks a file, in multiple mode the checked
// files are picked with the done button. The picked files go back as the activity's result, in the
// order they were ticked (files already selected first, in the order given), as the library's do.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    /** Names the folder the picker lists. */
    public static final String DIR_PROPERTY = "picture.selector.dir";

    static final String EXTRA_MIME_TYPE = "picture.mime_type";
    static final String EXTRA_MODE = "picture.selection_mode";
    static final String EXTRA_MIN = "picture.min_select";
    static final String EXTRA_MAX = "picture.max_select";
    static final String EXTRA_COMPRESS = "picture.compress";
    static final String EXTRA_SELECTED = "picture.selected";
    static final String EXTRA_RESULT = "picture.result_media";

    private final List<File> files = new ArrayList<>();
    private final List<Integer> ticked = new ArrayList<>();
    private ListView listView;
    private Button doneButton;
    private int minSelect;
    private int maxSelect;
    private boolean compress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int mimeType = intent.getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        boolean single = intent.getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        minSelect = intent.getIntExtra(EXTRA_MIN, 0);
        maxSelect = intent.getIntExtra(EXTRA_MAX, Integer.MAX_VALUE);
        compress = intent.getBooleanExtra(EXTRA_COMPRESS, false);

        String dir = System.getProperty(DIR_PROPERTY);
        File folder = dir != null ? new File(dir) : getExternalFilesDir(null);
        File[] listed = folder != null ? folder.listFiles() : null;
        if (listed != null) {
            Arrays.sort(listed);
            for (File file : listed) {
                if (file.isFile() && PictureMimeType.matches(mimeType, file.getName())) {
                    files.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (single) {
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            listView.setOnItemClickListener((parent, view, position, id) -> finishWith(new int[]{position}));
        } else {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
            List<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
            for (String path : selected != null ? selected : new ArrayList<String>()) {
                for (int i = 0; i < files.size(); i++) {
                    if (files.get(i).getAbsolutePath().equals(path) && !ticked.contains(i)) {
                        listView.setItemChecked(i, true);
                        ticked.add(i);
                    }
                }
            }
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (listView.getCheckedItemCount() > maxSelect) {
                    listView.setItemChecked(position, false);
                }
                ticked.remove(Integer.valueOf(position));
                if (listView.isItemChecked(position)) {
                    ticked.add(position);
                }
                updateDone();
            });
            doneButton = new Button(this);
            doneButton.setText(android.R.string.ok);
            doneButton.setOnClickListener(v -> finishWith(checkedPositions()));
            root.addView(doneButton);
            updateDone();
        }
        setContentView(root);
    }

    private void updateDone() {
        int count = listView.getCheckedItemCount();
        doneButton.setEnabled(count >= Math.max(1, minSelect) && count <= maxSelect);
    }

    private int[] checkedPositions() {
        int[] result = new int[ticked.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ticked.get(i);
        }
        return result;
    }

    private void finishWith(int[] positions) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (int position : positions) {
            LocalMedia media = new LocalMedia();
            media.setPath(files.get(position).getAbsolutePath());
            if (compress) {
                media.setCompressPath(media.getPath());
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }
}
