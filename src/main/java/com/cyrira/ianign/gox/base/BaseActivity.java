/*
 * Base for the app's activities. onCreate runs a fixed sequence: set the layout from getLayoutId,
 * bind views with ButterKnife, then call initViews. It also offers one loading dialog at a time,
 * short success and error tips, hooks for permission results, and a back key routed through
 * doOnBackPressed.
 */
package com.cyrira.ianign.gox.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cyrira.ianign.gox.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout from getLayoutId, binds its views and calls initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    /**
     * At most one loading dialog is kept; showLoading and hideLoading share it.
     */
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The order matters: views must exist before ButterKnife binds them, and initViews uses
        // the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    protected void showLoading(String msg) {
        // Any earlier dialog is dismissed first, so repeated showLoading calls never leave an
        // unreachable dialog open.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(msg).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showSuccessTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg);
    }

    protected void showErrorTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    private void showTip(View view, int iconType, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
        dialog.show();
        // The tip closes after 1500 ms; the delayed dismissal is posted through the given view.
        view.postDelayed(dialog::dismiss, 1500);
    }

    /**
     * Empty hooks for subclasses: permissionSuc after permissions are granted,
     * turnSystemPermissionBack on return from system settings.
     */
    protected void permissionSuc() {
    }

    protected void turnSystemPermissionBack() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for MyPermissionsUtils's own request code are forwarded to it.
        if (requestCode == MyPermissionsUtils.REQUEST_PERMISSIONS) {
            MyPermissionsUtils.onRequestPermissionsResult(this, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_SETTINGS marks a return from the settings screen opened for permissions.
        if (requestCode == MyPermissionsUtils.REQUEST_SETTINGS) {
            turnSystemPermissionBack();
        }
    }

    protected void doOnBackPressed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key always goes through doOnBackPressed, which finishes by default, so
        // subclasses can change back behaviour in one place.
        doOnBackPressed();
    }
}
