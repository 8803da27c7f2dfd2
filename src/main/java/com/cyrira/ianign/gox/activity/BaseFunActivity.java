/*
 * Shared base for screens that process a picked image or video. A subclass checks its input with
 * checkImagePath or checkVideoPath, shows the progress dialog, and does the work in doProcess with
 * a listener from createProcessCallback. That listener moves results to the main thread and
 * dismisses the dialog. It then either saves and previews the output or removes and deletes it.
 * progressDialog is the state these steps share.
 */
package com.cyrira.ianign.gox.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.Toast;
import android.widget.VideoView;

import com.cyrira.ianign.gox.util.FileDeleter;
import com.cyrira.ianign.gox.ad.AdActivity;

import media.ProcessListener;

import java.io.File;

public abstract class BaseFunActivity extends AdActivity {

    protected ProgressDialog progressDialog;
    protected String imagePath;
    protected String videoPath;

    protected abstract void doProcess();

    /**
     * Reads the "imagePath" extra into imagePath. An empty value or a missing file shows a toast,
     * finishes the activity and returns false. finish does not stop the caller, so callers must
     * return when this gives false.
     */
    protected boolean checkImagePath() {
        imagePath = getIntent().getStringExtra("imagePath");
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            Toast.makeText(context, "图片有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }
    /**
     * The same check, applied to the "videoPath" extra and videoPath.
     */
    protected boolean checkVideoPath() {
        videoPath = getIntent().getStringExtra("videoPath");
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            Toast.makeText(context, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    /**
     * path is the output file: on success it is added to the gallery and previewed, and on failure
     * it is deleted.
     */
    protected ProcessListener createProcessCallback(final String path) {
        return new ProcessListener() {

            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                // runOnUiThread lets the callback arrive on any thread while the dialog, toast and
                // activity calls run on the main thread.
                runOnUiThread(() -> handleFailure(path));
            }

            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> handleSuccess(path));
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("progress: " + progress);
            }

            private void handleFailure(String p) {
                dismissProgress();
                // Both gallery removals run because the same callback serves image and video
                // outputs.
                com.quexin.pickmedialib.util.MediaUtils.removeImageFromGallery(context, p);
                com.quexin.pickmedialib.util.MediaUtils.removeVideoFromGallery(context, p);
                FileDeleter.deleteFile(p);
                Toast.makeText(context, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
            }

            private void handleSuccess(String p) {
                dismissProgress();
                com.quexin.pickmedialib.util.MediaUtils.addToGallery(context, p);
                Toast.makeText(getApplicationContext(), "保存成功~", Toast.LENGTH_SHORT).show();
                PreviewPicActivity.start(context, p);
                finish();
            }
        };
    }

    protected void playVideo(VideoView videoView, final String path){
        videoView.setVideoPath(path);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Seeking back to the start and restarting on completion makes the video loop.
                videoView.seekTo(0);
                videoView.start();
            }
        });
        videoView.start();
    }

    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Setting the dialog to null makes the next showProgress build a fresh one.
            progressDialog = null;
        }
    }

    protected void startProcessing() {
        doProcess();
    }

    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Neither back nor an outside tap can close the dialog, so it stays until
            // dismissProgress runs.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("处理中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
