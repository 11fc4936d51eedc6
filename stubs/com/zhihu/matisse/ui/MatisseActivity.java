// Stand-in for Matisse (com.zhihu.matisse, not served here): the picker screen. It lists the device's images of the
// spec's mime types from MediaStore (newest first) in a grid (id android.R.id.list, spanCount columns); tapping a
// cell selects or unselects it, up to maxSelectable; the apply button (id android.R.id.button1) returns RESULT_OK
// with the chosen content Uris in EXTRA_RESULT_SELECTION. Back returns RESULT_CANCELED with no data.
package com.zhihu.matisse.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatisseActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final List<Uri> mItems = new ArrayList<>();
    /**
     * This stub loses the selection when the activity is recreated; Matisse keeps it in the saved
     * instance state.
     */
    private final ArrayList<Uri> mSelected = new ArrayList<>();
    private SelectionSpec mSpec;
    private Button mApply;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        if (mSpec.themeId != 0) {
            setTheme(mSpec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (!mSpec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (mSpec.orientation != -1) {
            setRequestedOrientation(mSpec.orientation);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mApply = new Button(this);
        mApply.setId(android.R.id.button1);
        mApply.setOnClickListener(v -> apply());
        bar.addView(mApply);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(mSpec.spanCount);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        grid.setEmptyView(empty);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        loadImages();
        int cellSize = getResources().getDisplayMetrics().widthPixels / Math.max(1, mSpec.spanCount);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public Object getItem(int position) {
                return mItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(MatisseActivity.this);
                    cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                    ImageView image = new ImageView(MatisseActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    TextView check = new TextView(MatisseActivity.this);
                    check.setGravity(Gravity.CENTER);
                    check.setTextColor(0xFFFFFFFF);
                    cell.addView(check, new FrameLayout.LayoutParams(cellSize / 4, cellSize / 4, Gravity.TOP | Gravity.END));
                }
                Uri uri = mItems.get(position);
                if (mSpec.imageEngine != null) {
                    mSpec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * mSpec.thumbnailScale),
                            new ColorDrawable(0xFFE0E0E0), (ImageView) cell.getChildAt(0), uri);
                }
                int index = mSelected.indexOf(uri);
                TextView check = (TextView) cell.getChildAt(1);
                check.setText(index < 0 ? "" : mSpec.countable ? String.valueOf(index + 1) : "✓");
                check.setBackgroundColor(index < 0 ? 0x66FFFFFF : 0xFF1E8AE8);
                return cell;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(mItems.get(position)));
        updateApply();
    }

    private void loadImages() {
        String selection = null;
        String[] args = null;
        if (mSpec.mimeTypeSet != null && !mSpec.mimeTypeSet.isEmpty()) {
            List<String> types = new ArrayList<>();
            for (MimeType type : mSpec.mimeTypeSet) {
                types.add(type.toString());
            }
            selection = MediaStore.MediaColumns.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(types.size(), "?")) + ")";
            args = types.toArray(new String[0]);
        }
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(images, new String[]{MediaStore.MediaColumns._ID}, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mItems.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggle(Uri uri) {
        if (!mSelected.remove(uri)) {
            if (mSelected.size() >= mSpec.maxSelectable) {
                Toast.makeText(this, "最多只能选择 " + mSpec.maxSelectable + " 张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelected.add(uri);
        }
        mAdapter.notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        mApply.setEnabled(!mSelected.isEmpty());
        mApply.setText(mSelected.isEmpty() ? "使用" : "使用(" + mSelected.size() + ")");
    }

    private void apply() {
        Intent data = new Intent();
        // Only the Uri list is returned; Matisse also puts the file paths under
        // extra_result_selection_path, which this stub leaves out.
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, mSelected);
        setResult(RESULT_OK, data);
        finish();
    }
}
