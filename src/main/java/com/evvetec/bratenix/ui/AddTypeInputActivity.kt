/*
 * Edits or creates a food type. init reads a FoodDetails and an edit flag from the launching
 * intent through Launcher, fills the name, order and image views, and wires the save, delete and
 * photo actions. For a photo, the camera choice calls getImageContentUri with 11 and the gallery
 * choice opens with 12. onActivityResult sends either result to cropImage with 13, and a 13 result
 * shows the preview. When a permission is missing, it is requested with code 14 or 15, and
 * onRequestPermissionsResult repeats the blocked step. Saving builds a new FoodDetails, passes it
 * to updateFood or addFood, and finishes.
 */
package com.evvetec.bratenix.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.bratenix.binding.AddTypeInputBinding
import app.manager.FoodService
import app.manager.ServiceFactory
import app.keep.account.utils.FileUtils
import app.keep.account.util.ImageUtil
import app.screen.status.bar.MacroDefine
import cm.lib.utils.UtilsPermissions
import cm.lib.utils.getResString
import cm.lib.utils.setVisible
import cm.logic.utils.ToastUtils
import com.evvetec.bratenix.R
import com.evvetec.bratenix.bean.FoodDetails
import com.evvetec.bratenix.ui.dialog.PhotoSelectDialog
import com.model.base.base.BaseActivity
import java.io.FileInputStream
import java.io.File

class AddTypeInputActivity : BaseActivity<AddTypeInputBinding>() {

    /**
     * Created once per activity instance and used for the add, update and delete calls.
     */
    private val brateNixService: FoodService =
        ServiceFactory.sInstance.createInstance(FoodService::class.java)

    private lateinit var bean: FoodDetails
    /**
     * Set on every RESULT_OK activity result. When it is non-null, saveType copies it into a new
     * stored image.
     */
    private var photoFile: File? = null
    /**
     * The source that cropImage reads from. It comes from the camera step or from the gallery
     * result's data.
     */
    private var photoUri: Uri? = null
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun createViewBinding(inflater: LayoutInflater) = AddTypeInputBinding.inflate(inflater)

    override fun init() {
        MacroDefine.setFullStatusAndActionBar(this)
        // If the intent has no FoodDetails, init returns here. No views are filled and no
        // listeners are attached.
        val bean = Launcher.getFoodDetails(intent) ?: return
        this.bean = bean
        val title = if (isEditMode()) getResString(R.string.type_edit) else getResString(R.string.type_add)
        viewBinding.toolbar.setTitle(title)
        viewBinding.deleteTypeButton.setVisible(isEditMode())

        viewBinding.addTypeText.text = bean.pname

        viewBinding.run {
            typeNameEdit.apply {
                setText(bean.title)
                setSelection(bean.title.length)
            }
            orderEdit.setText(bean.order.toString())

            // A stored local image path takes precedence over the bundled res image.
            if (bean.local_img.isNullOrEmpty()) {
                ImageUtil.loadImage(addTypeImage, root, bean.res)
            } else {
                addTypeImage.setImageBitmap(BitmapFactory.decodeFile(bean.local_img))
            }

            addTypeButton.setOnClickListener { onSaveClick(bean) }
            deleteTypeButton.setOnClickListener { onDeleteClick(bean) }
        }

        val selectDialog = PhotoSelectDialog(this, {
            // The camera step runs only once CAMERA is held. Otherwise code 14 requests it, and
            // onRequestPermissionsResult makes the same getImageContentUri call.
            runWithPermissions(cameraPermissions, 14) {
                photoUri = FileUtils.getImageContentUri(this, 11)
            }
        }, {
            FileUtils.openGallery(this, 12)
        })
        viewBinding.addTypeImage.setOnClickListener { onPhotoClick(selectDialog) }
    }

    private fun isEditMode() = Launcher.isEditIntent(intent)

    override fun afterInit() {
    }

    /**
     * The name is "<currentTimeMillis>-type.jpg" in the app's external pictures directory, so each
     * save copies photoFile to its own file.
     */
    private fun createPhotoFile(): String {
        val path =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/" + System.currentTimeMillis() + "-type.jpg"
        FileUtils.copyFile(photoFile, path)
        return path
    }

    /**
     * 执行回调结果。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // Assigned before the request code is checked, so it is set for results 11, 12 and 13
        // alike.
        photoFile = FileUtils.getImageFile()
        when (requestCode) {
            11 -> runWithPermissions(storagePermissions, 15) {
                FileUtils.cropImage(this, photoFile, photoUri, 13)
            }
            12 -> {
                // For a gallery pick, the returned data's URI becomes the crop source.
                photoUri = data?.data
                runWithPermissions(storagePermissions, 15) {
                    FileUtils.cropImage(this, photoFile, photoUri, 13)
                }
            }
            13 -> {
                showPhotoPreview()
            }
        }
    }

    /**
     * 执行回调授权是否成功并有权限。
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. An empty array, as happens when the request is
        // cancelled, counts as a denial and shows the toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Both branches check the whole permission set again before continuing the interrupted
            // step.
            if (requestCode == 14 && UtilsPermissions.hasPermission(this, *cameraPermissions)) {
                photoUri = FileUtils.getImageContentUri(this, 11)
            } else if (requestCode == 15 && UtilsPermissions.hasPermission(this, *storagePermissions)) {
                FileUtils.cropImage(this, photoFile, photoUri, 13)
            }
        } else {
            Toast.makeText(this, "权限被拒绝", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 如果有权限则执行action，否则申请能权限。
     */
    private fun runWithPermissions(
        permissions: Array<String>, requestCode: Int, action: () -> Unit
    ) {
        if (UtilsPermissions.hasPermission(this, *permissions)) {
            action()
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    private fun showPhotoPreview() {
        try {
            // Any failure, including a missing file or a null photoFile, is caught and printed,
            // and the current image stays shown.
            val bitmap = FileInputStream(photoFile?.absolutePath).use { BitmapFactory.decodeStream(it) }
            viewBinding.addTypeImage.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSaveClick(bean: FoodDetails) {
        saveType(bean)
    }

    private fun onDeleteClick(bean: FoodDetails) {
        // The delete happens at once, with no confirmation, and the screen then closes.
        brateNixService.deleteFood(bean)
        finish()
    }

    private fun onPhotoClick(dialog: PhotoSelectDialog?) {
        dialog?.show()
    }

    private fun saveType(bean: FoodDetails) {
        val title = viewBinding.typeNameEdit.text.toString()
        var order = viewBinding.orderEdit.text.toString()

        // Only an empty field is rejected. A name of only spaces passes here and is stored after
        // trim().
        if (title.isEmpty()) {
            ToastUtils.show("请输入名称！")
            return
        }
        // An empty order becomes 1. Non-numeric text such as "abc" fails toInt, so the new object
        // keeps its default order.
        if (order.isEmpty()) {
            order = "1"
        }

        FoodDetails().apply {
            this.title = title.trim()
            try {
                this.order = order.toInt()
            } catch (e: Exception) {
                // 非数字时保留默认排序
            }
            // A picked photo is stored as a new copy; without one the type keeps the image it had.
            local_img = if (photoFile == null) bean.local_img else createPhotoFile()
            pname = bean.pname
            pid = bean.pid
            // A fresh object is always built. In edit mode the copied id links it to the existing
            // record, and the copied res keeps its bundled image.
            if (isEditMode()) {
                id = bean.id
                res = bean.res
                brateNixService.updateFood(this)
            } else {
                brateNixService.addFood(this)
            }
        }
        finish()
    }

    /**
     * Start writes the extras "bean" and "id_edit", and the two getters read the same keys. If no
     * edit flag is passed, the screen opens in add mode.
     */
    companion object Launcher {
        fun start(activity: Activity, bean: FoodDetails, isEdit: Boolean = false) {
            val intent = Intent(activity, AddTypeInputActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("id_edit", isEdit)
            activity.startActivity(intent)
        }

        fun getFoodDetails(intent: Intent): FoodDetails? {
            // The safe cast yields null when the extra is missing or of another type.
            return intent.getSerializableExtra("bean") as? FoodDetails
        }

        fun isEditIntent(intent: Intent): Boolean {
            return intent.getBooleanExtra("id_edit", false)
        }
    }
}
