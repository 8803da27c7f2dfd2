/*
 * Connects the Activity Result API to the gallery. createIntent turns the parameter's mimeType
 * into an ACTION_PICK over external images. parseResult copies the returned content into a cache
 * file, so callers get a plain file path rather than a content URI. At most one file is returned.
 */
package com.cyrira.ianign.gox.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.entity.PickerMediaParameter;
import com.cyrira.ianign.gox.entity.PickerMediaResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system picker; the picked file is copied into the cache and handed back by its path.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter input) {
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, input.mimeType);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, @Nullable Intent intent) {
        List<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            // The copy has no file extension; its name carries only the pick time in milliseconds.
            File file = new File(App.getInstance().getCacheDir(), "pick_" + System.currentTimeMillis());
            try (InputStream in = App.getInstance().getContentResolver().openInputStream(intent.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                picked.add(new MediaModel(file.getPath()));
            } catch (IOException e) {
                // A failed copy removes the partial file and adds no entry, so the result reports
                // nothing picked.
                file.delete();
            }
        }
        // A cancel, missing data or a failed copy all give isPicker false with an empty list; a
        // successful copy gives true with one path.
        return new PickerMediaResult(!picked.isEmpty(), picked);
    }
}
