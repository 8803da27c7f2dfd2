/*
 * Filter editor for the image file at the "path" extra. The photo is decoded once into source.
 * Each newly checked filter renders a fresh result from source and shows it, and the save button
 * writes the latest result to the gallery as JPG.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.adapter.FilterAdapter;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.util.ImageUtils;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

/**
 * Filter editor: shows the photo through the checked filter and saves the result to the gallery.
 */
public class PsFilterActivity extends BaseActivity {
    private ImageView ivPhoto;
    /**
     * source is the unfiltered original; result always holds the bitmap currently on screen and is
     * what save writes.
     */
    private Bitmap source;
    private Bitmap result;

    public static void show(Context context, String path) {
        context.startActivity(new Intent(context, PsFilterActivity.class).putExtra("path", path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_filter;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("滤镜");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ivPhoto = findViewById(R.id.iv_photo);
        // BitmapFactory.decodeFile returns null when the path cannot be decoded.
        source = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));

        FilterAdapter adapter = new FilterAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            // updateCheckPosition returns false when the checked row is tapped again, so the same
            // filter is not rendered twice.
            if (adapter.updateCheckPosition(position)) {
                render(adapter.getItem(position));
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler_filter);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        // The first filter is rendered up front, so result is set before the save button can be
        // pressed.
        render(adapter.getItem(0));

        findViewById(R.id.bt_save).setOnClickListener(v -> {
            // A null path from saveBitmapGalleryJPG means the save failed.
            String path = ImageUtils.saveBitmapGalleryJPG(this, result);
            Toast.makeText(this, path != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
        });
    }

    private void render(MagicFilterType type) {
        // Each filter is applied to the original source, not to the previous result, so filters
        // never stack.
        result = type.apply(source);
        ivPhoto.setImageBitmap(result);
    }
}
