/*
 * Runs a camera screen. Once camera and storage permissions are granted, it places a filtered
 * preview and lets the user pick a filter, toggle a 3-second countdown, the flash and the lens,
 * tap to focus, or pick a picture from the album. The filter position, the countdown and the lens
 * result are written to one SharedPreferences file, and a filter passed in the intent is
 * preselected. initViews opens the preferences before wiring the filter list and buttons, because
 * their handlers write to mSpUtils. A captured photo is saved as a cached JPEG, and either it or
 * an album picture goes to PsFilterActivity, after which this screen finishes.
 */
package com.cyrira.ianign.gox.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.iuhaima.nzakohu.oaax.R
import com.cyrira.ianign.gox.ad.AdActivity
import com.cyrira.ianign.gox.adapter.FilterAdapter
import com.cyrira.ianign.gox.entity.MediaModel
import com.cyrira.ianign.gox.entity.PickerMediaParameter
import com.cyrira.ianign.gox.entity.PickerMediaResult
import com.cyrira.ianign.gox.entity.RefreshWorkEvent
import com.cyrira.ianign.gox.util.ImageUtils
import com.cyrira.ianign.gox.util.MyPermissionsUtils
import com.cyrira.ianign.gox.util.SharedPreferencesUtils
import com.cyrira.ianign.gox.view.CountDownView
import com.cyrira.ianign.gox.view.PickerMediaContract
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zero.magicshow.common.iface.InitFilterListener
import com.zero.magicshow.common.iface.TakePhotoListener
import com.zero.magicshow.core.camera.CameraEngine2
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.core.widget.MagicCameraView2
import org.greenrobot.eventbus.EventBus

/**
 * 相机
 */
class CameraActivity : AdActivity() {
    private val topBar by lazy { findViewById<QMUITopBarLayout>(R.id.topBar) }
    private val empty_view by lazy { findViewById<QMUIEmptyView>(R.id.empty_view) }
    private val fl_camera_container by lazy { findViewById<View>(R.id.fl_camera_container) }
    private val fl_camera by lazy { findViewById<FrameLayout>(R.id.fl_camera) }
    private val camera_focus_view by lazy { findViewById<CameraFocusView>(R.id.camera_focus_view) }
    private val count_down by lazy { findViewById<CountDownView>(R.id.count_down) }
    private val cl_filter by lazy { findViewById<View>(R.id.cl_filter) }
    private val recycler_camera_filter by lazy { findViewById<RecyclerView>(R.id.recycler_camera_filter) }
    private val qiv2_filter_original by lazy { findViewById<View>(R.id.qiv2_filter_original) }
    private val qiv2_filter_original_check by lazy { findViewById<View>(R.id.qiv2_filter_original_check) }
    private val qib_size by lazy { findViewById<ImageView>(R.id.qib_size) }
    private val qib_flash by lazy { findViewById<ImageView>(R.id.qib_flash) }
    private val qib_switch by lazy { findViewById<View>(R.id.qib_switch) }
    private val qib_count_down by lazy { findViewById<View>(R.id.qib_count_down) }
    private val qib_album by lazy { findViewById<View>(R.id.qib_album) }
    private val qib_filter by lazy { findViewById<View>(R.id.qib_filter) }
    private val qib_take_photo by lazy { findViewById<View>(R.id.qib_take_photo) }

    /**
     * Name of the preferences file; the keys below are entries inside it.
     */
    private val cameraSp = "sp_camear"
    private val cameraSize = "camera_size"
    internal val cameraIsBack = "camera_is_back"
    internal val cameraFilter = "camera_filter"
    private val cameraCountDown = "camera_count_down"
    /**
     * Filter to preselect; it stays NONE unless the intent carries "filterType".
     */
    private var filterType = MagicFilterType.NONE

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun initViews() {
        if (intent.hasExtra("filterType")) {
            // The extra must be a MagicFilterType, because the cast fails on any other type.
            filterType = intent.getSerializableExtra("filterType") as MagicFilterType
        }

        topBar.setTitle("开始拍摄")
        cameraConfig()
        initFilter()
        initClickListener()

        // Requires the camera permission plus either storage permission; requesting asks for
        // CAMERA and MANAGE_EXTERNAL_STORAGE, and a grant calls permissionSuc directly.
        if (XXPermissions.isGranted(this, Permission.CAMERA) && (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE) || XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE))) {
            permissionSuc()
        } else {
            empty_view.show(
                false, "", "未未授予相机权限及储存权限，无法使用", "去授权"
            ) {
                MyPermissionsUtils.requestPermissionsTurn(
                    this,
                    MyPermissionsUtils.HavePermissionListener {
                        permissionSuc()
                    }, Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * On return from the system permission screen, runs the same check as initViews and starts the
     * preview only if everything is now granted.
     */
    override fun turnSystemPermissionBack() {
        super.turnSystemPermissionBack()
        if (XXPermissions.isGranted(this, Permission.CAMERA) && (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE) || XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE))) {
            permissionSuc()
        }
    }

    /**
     * Size choice read from preferences, with 0 as the default.
     */
    private var mSizeType = 0

    @SuppressLint("ClickableViewAccessibility")
    private fun cameraConfig() {
        mSpUtils = SharedPreferencesUtils(this, cameraSp)
        // getValue returns the stored value or the passed default, so a first launch keeps 0 for
        // both size and countdown.
        mSizeType = mSpUtils.getValue(cameraSize, mSizeType)
        mCountDown = mSpUtils.getValue(cameraCountDown, mCountDown)
        if (mCountDown > 0) count_down.setSecond(mCountDown.toString())

        // A press closes the filter panel, draws a focus box at the touch point and asks the
        // engine to focus there; the box is cleared when focusing completes. Returning false
        // leaves the touch unconsumed.
        fl_camera.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                switchFilter(false)
                // Before the preview exists there is nothing to focus, but the panel is still
                // closed.
                if (mCameraView2 == null) return@setOnTouchListener false
                val x = motionEvent.x
                val y = motionEvent.y
                camera_focus_view.setTouchFoucusRect(x, y)
                mCameraView2?.cameraEngine2?.clickFocus(x, y, CameraEngine2.OnFocusCompleteListener {
                    camera_focus_view.disDrawTouchFocusRect()
                })
            }
            false
        }
    }

    private fun initFilter() {
        mFilterAdapter = FilterAdapter()
        // updateCheckPosition decides whether the tap changes the selection; only then is the
        // filter applied, the "original" check hidden and the position saved.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            if (mFilterAdapter.updateCheckPosition(position)) {
                mCameraView2?.setFilter(mFilterAdapter.getItem(position))
                qiv2_filter_original_check.visibility = View.GONE
                mSpUtils.putValue(cameraFilter, position)
            }
        }

        recycler_camera_filter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (recycler_camera_filter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_camera_filter.adapter = mFilterAdapter

        // "Original" clears the list selection with -1 and saves -1, the same value
        // PermissionSucFilterListener reads as "no saved filter".
        qiv2_filter_original.setOnClickListener {
            qiv2_filter_original_check.visibility = View.VISIBLE
            mFilterAdapter.updateCheckPosition(-1)
            mCameraView2?.setFilter(MagicFilterType.NONE)
            mSpUtils.putValue(cameraFilter, -1)
        }

        // Preselects the filter passed in the intent after a 300 ms delay. NONE skips it, and it
        // applies only when updateCheckPosition accepts the position. It is saved, so a preview
        // created later applies it once its filters are ready.
        qib_filter.postDelayed({
            if (filterType != MagicFilterType.NONE) {
                val position = mFilterAdapter.getItemPosition(filterType)
                if (mFilterAdapter.updateCheckPosition(position)) {
                    mCameraView2?.setFilter(filterType)
                    mSpUtils.putValue(cameraFilter, position)
                    recycler_camera_filter.scrollToPosition(position)
                }
            }
        }, 300)
    }

    /**
     * Called by the preview once its filters are ready, and restores the saved filter. For
     * example, a saved 2 applies getItem(2), while -1 (the default or "original") leaves the
     * preview unfiltered.
     */
    private class PermissionSucFilterListener (private val activity: CameraActivity) : InitFilterListener {
        override fun onInitFilter() {
            val savePosition = activity.mSpUtils.getValue(activity.cameraFilter, -1)
            if (savePosition != -1) {
                activity.mCameraView2?.setFilter(activity.mFilterAdapter.getItem(savePosition))
            }
        }
    }

    /**
     * Sets the preview ratio to 16/9 (height over width) and sizes the container to 9:16 from its
     * width. It is pinned to the parent top only, and the icon is left unchanged.
     */
    private fun size916() {
        mCameraView2?.setRatio(16F / 9F)
        val container = fl_camera_container.layoutParams as ConstraintLayout.LayoutParams
        container.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        container.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        container.dimensionRatio = "9:16"
        // A height of 0 lets dimensionRatio compute the height from the width.
        container.height = 0
        fl_camera_container.layoutParams = container
    }

    /**
     * Sets the preview ratio as height over width and centers the container between top and
     * bottom. For example, size(3, 4, icon) passes 4/3 ≈ 1.33 and the ratio "3:4".
     */
    private fun size(width: Int, height: Int, iconId: Int) {
        mCameraView2?.setRatio(height.toFloat() / width)
        val container = fl_camera_container.layoutParams as ConstraintLayout.LayoutParams
        container.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        container.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        container.dimensionRatio = "$width:$height"
        container.height = 0
        fl_camera_container.layoutParams = container
        qib_size.setImageResource(iconId)
    }

    private fun initClickListener() {
        qib_count_down.setOnClickListener {
            updateCountDown()
        }

        // Fires when a countdown started by takePhoto ends, so a delayed shot is taken here rather
        // than in takePhoto.
        count_down.setListener {
            mCameraView2?.cameraEngine2?.takePicture()
        }

        qib_flash.setOnClickListener {
            switchFlash()
        }

        qib_switch.setOnClickListener {
            switchCamera()
        }

        // 返回
        topBar.addLeftBackImageButton().setOnClickListener {
            doOnBackPressed()
        }

        // The launcher is created once here and reused by every album click. A picked picture
        // opens PsFilterActivity with the path of the first result, and this screen closes.
        val pickerPicture = registerForActivityResult(PickerMediaContract()) { result: PickerMediaResult? ->
            if (result!!.isPicker) {
                PsFilterActivity.show(
                    this,
                    (result.resultData[0] as MediaModel).path
                )
                finish()
            }
        }

        // 相册
        qib_album.setOnClickListener {
            switchFilter(false)
            pickerPicture.launch(PickerMediaParameter().picture())
        }

        // Clears the list selection, the preview filter and the saved filter before capturing, so
        // the next session starts unfiltered.
        qib_take_photo.setOnClickListener {
            mFilterAdapter.updateCheckPosition(-1)
            mCameraView2?.setFilter(MagicFilterType.NONE)
            mSpUtils.putValue(cameraFilter, -1)
            takePhoto()
        }

        qib_filter.setOnClickListener {
            switchFilter(cl_filter.visibility != View.VISIBLE)
        }
    }

    /**
     * Toggles between no countdown (0, blank label) and 3 seconds, and saves the choice for the
     * next launch.
     */
    private fun updateCountDown() {
        switchFilter(false)
        if (mCountDown == 0) {
            mCountDown = 3
            count_down.setSecond("3")
        } else {
            mCountDown = 0
            count_down.setSecond("")
        }
        mSpUtils.putValue(cameraCountDown, mCountDown)
    }

    private fun switchFlash() {
        switchFilter(false)
        // Asks the engine for the opposite of the current state and shows whatever it reports.
        // Without an engine the result is false, so the button ends up off.
        qib_flash.isSelected = mCameraView2?.cameraEngine2?.switchFlash(!qib_flash.isSelected)?:false
        if (qib_flash.isSelected) {
            qib_flash.setImageResource(R.mipmap.flash_f)
        } else {
            qib_flash.setImageResource(R.mipmap.flah_t)
        }
    }

    private fun switchCamera() {
        // If the flash is on, the simulated click turns it off through switchFlash, which also
        // closes the panel; otherwise the panel is closed directly.
        if (qib_flash.isSelected) {
            qib_flash.performClick()
        } else {
            switchFilter(false)
        }
        val isBack = mCameraView2?.switchCamera() ?: false
        // Stores the negation of switchCamera's return value, and false when there is no preview.
        mSpUtils.putValue(cameraIsBack, !isBack)
    }

    private fun takePhoto() {
        switchFilter(false)
        // Without a preview there is nothing to capture, and the shutter stays enabled.
        if (mCameraView2 == null) return
        // Disables the shutter so a capture in progress cannot be started twice;
        // PermissionSucTakePhotoListener enables it again.
        qib_take_photo.isClickable = false
        if (mCountDown > 0) {
            // The capture itself happens in the count_down listener when the countdown ends.
            count_down.downSecond(mCountDown)
        } else {
            mCameraView2?.cameraEngine2?.takePicture()
        }
    }

    /**
     * Receives the captured bitmap. UI changes go through runOnUiThread, while the JPEG is written
     * on the thread that delivers the callback.
     */
    private class PermissionSucTakePhotoListener internal constructor(private val activity: CameraActivity) : TakePhotoListener {
        override fun onTakePhoto(bitmap: Bitmap) {
            activity.runOnUiThread { activity.qib_flash.isSelected = false }
            val path = ImageUtils.saveBitmapCacheJPG(activity, bitmap)
            activity.runOnUiThread {
                activity.qib_take_photo.isClickable = true
                if (activity.mCountDown > 0) {
                    // Restores the countdown label for the next shot.
                    activity.count_down.setSecond(activity.mCountDown.toString())
                }
                PsFilterActivity.show(activity, path)

                // 通知刷新作品列表
                EventBus.getDefault().post(RefreshWorkEvent())
                activity.finish()
            }
        }
    }

    /**
     * Hides the permission prompt and builds the preview. Both listeners are set before the view
     * is added, and mCameraView2 is set last, so taps before then see null.
     */
    override fun permissionSuc() {
        super.permissionSuc()
        empty_view.hide()
        // 容器布局完成后再放置相机预览
        fl_camera_container.post {
            val cameraView = MagicCameraView2(this)
            cameraView.setInitFilterListener(PermissionSucFilterListener(this))
            cameraView.setTakePhotoListener(PermissionSucTakePhotoListener(this))
            fl_camera.addView(cameraView)
            mCameraView2 = cameraView
        }
    }

    /**
     * Shows or hides the filter panel; most other actions close it first.
     */
    internal fun switchFilter(show: Boolean) {
        if (show) {
            cl_filter.visibility = View.VISIBLE
        } else {
            cl_filter.visibility = View.GONE
        }
    }

    /**
     * Back closes an open filter panel instead of leaving the screen.
     */
    override fun doOnBackPressed() {
        if (cl_filter.visibility == View.VISIBLE) {
            switchFilter(false)
        } else {
            super.doOnBackPressed()
        }
    }

    /**
     * Created in initFilter; its positions are the values saved under cameraFilter.
     */
    private lateinit var mFilterAdapter: FilterAdapter
    /**
     * Stays null until the block posted by permissionSuc runs, so every use is null-checked.
     */
    internal var mCameraView2: MagicCameraView2? = null
    /**
     * Set in cameraConfig, which initViews calls before any handler that writes to it.
     */
    internal lateinit var mSpUtils: SharedPreferencesUtils
    /**
     * Seconds before capture: either 0 (immediate) or 3.
     */
    internal var mCountDown = 0
}
