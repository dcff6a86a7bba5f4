/*
 * Tests for the food type editor in category pid 1, covering add, edit, delete, the refusal of an
 * empty name and the picture chooser. Saves and deletes finish off the main thread, so the tests
 * poll the food DAO with waitFor instead of checking right after the click. The camera and gallery
 * paths are replayed through ShadowActivity. Each path queues the intent the activity starts for a
 * result, then feeds a result back, and so walks the activity through pick or capture, the storage
 * permission request where needed, and crop. Another test long-presses a food cell in
 * MainActivity's grid and checks that the editor intent it starts carries that food in edit mode.
 */
package com.evvetec.bratenix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratia.app.MainActivity;
import com.draratia.app.R;
import com.evvetec.bratenix.bean.FoodDetails;

import app.keep.account.utils.FileUtils;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import support.Ledger;

import static support.Screens.texts;
import static support.Screens.waitFor;

@RunWith(RobolectricTestRunner.class)
public class AddTypeInputActivityTest {
    @Before
    public void setUp() {
        // Each test starts with a fresh database instance and fresh managers, so foods() sees only
        // rows this test created.
        Ledger.reset();
    }

    /**
     * The bean goes under "bean" and the edit flag under "id_edit". The flag decides whether the
     * screen adds a new type or edits the given one, as the titles the tests check show.
     */
    private AddTypeInputActivity open(FoodDetails bean, boolean edit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTypeInputActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("id_edit", edit);
        return Robolectric.buildActivity(AddTypeInputActivity.class, intent).setup().get();
    }

    /**
     * The caller picks the id. The tests pass -1 for a type not yet stored.
     */
    private static FoodDetails food(int id, String title) {
        FoodDetails food = new FoodDetails();
        food.setId(id);
        food.setPid(1);
        food.setPname("蔬菜");
        food.setTitle(title);
        food.setRes("ic_food_vegetable");
        return food;
    }

    private List<FoodDetails> foods() {
        return Ledger.database().getFoodDetailsDao().getByPid(1);
    }

    @Test
    public void typeIsAddedEditedAndDeleted() {
        AddTypeInputActivity add = open(food(-1, ""), false);
        assertEquals("添加类型", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        ((TextView) add.findViewById(R.id.add_type_type_name_text)).setText(" 菠菜 ");
        ((TextView) add.findViewById(R.id.add_type_order_edit)).setText("5");
        // The name is saved trimmed (" 菠菜 " becomes "菠菜") with order 5 and no local picture. The
        // saved row is then read back once the background save lands.
        add.findViewById(R.id.add_type_btn).performClick();
        waitFor(() -> foods().size() == 1);
        FoodDetails saved = foods().get(0);
        assertEquals("菠菜", saved.getTitle());
        assertEquals(5, saved.getOrder());
        assertNull(saved.getLocal_img());
        assertTrue(add.isFinishing());

        // The editor is given this res, and the checks below show that an edit with no picture
        // chosen keeps it and leaves local_img null.
        saved.setRes("ic_food_vegetable");
        AddTypeInputActivity edit = open(saved, true);
        assertEquals("编辑类型", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("菠菜", ((TextView) edit.findViewById(R.id.add_type_type_name_text)).getText().toString());
        ((TextView) edit.findViewById(R.id.add_type_type_name_text)).setText("油菜");
        ((TextView) edit.findViewById(R.id.add_type_order_edit)).setText("");
        // The edit updates the same row instead of adding one: the count stays 1. The emptied
        // order field is stored as 1.
        edit.findViewById(R.id.add_type_btn).performClick();
        waitFor(() -> "油菜".equals(foods().get(0).getTitle()));
        assertEquals(1, foods().size());
        assertEquals(1, foods().get(0).getOrder());
        assertEquals("ic_food_vegetable null", foods().get(0).getRes() + " " + foods().get(0).getLocal_img());

        AddTypeInputActivity delete = open(foods().get(0), true);
        // The delete button of an edit screen removes the row, and the row is gone only once the
        // background work ends.
        delete.findViewById(R.id.del_type_btn).performClick();
        waitFor(() -> foods().isEmpty());
    }

    @Test
    public void longPressOnAFoodOpensItsEditorAndOnAnAddEntryNone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View grid = main.findViewById(R.id.view_pager2);
        // The grid fills from the database in the background, so the test waits for the text of a
        // seeded food.
        waitFor(() -> texts(grid).contains("白菜"));
        // A long press on a food cell starts the editor, and the Launcher helpers read back the
        // edit flag and the bean from that intent.
        assertTrue(cell(grid, "白菜").performLongClick());
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(AddTypeInputActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(AddTypeInputActivity.Launcher.isEditIntent(editor));
        FoodDetails bean = AddTypeInputActivity.Launcher.getFoodDetails(editor);
        assertEquals("白菜 蔬菜 1", bean.getTitle() + " " + bean.getPname() + " " + bean.getPid());
        // The "添加" cell is the add entry, and a long press on it starts nothing.
        cell(grid, "添加").performLongClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The grid cell that shows the given name. */
    private static View cell(View view, String name) {
        // The search is depth first and returns the parent of the first TextView whose text equals
        // the name, since that parent is the cell that takes the long press. It returns null when
        // no view matches.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void emptyNameIsRefused() {
        AddTypeInputActivity add = open(food(-1, ""), false);
        add.findViewById(R.id.add_type_btn).performClick();
        // With no name the editor shows a toast and stays open.
        assertEquals("请输入名称！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }

    private Dialog photoDialog(AddTypeInputActivity activity) {
        // Tapping the picture opens the chooser dialog, which must be showing before its buttons
        // can be clicked.
        activity.findViewById(R.id.add_type_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Writes an 8×8 PNG to the file FileUtils.getImageFile() names, before the camera result is
     * delivered, so the activity finds a picture at that path.
     */
    private static void writePicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(FileUtils.getImageFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void cameraThenCropShowsThePicture() throws Exception {
        // Camera and storage are granted up front, so taking a photo starts the capture at once
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddTypeInputActivity activity = open(food(-1, ""), false);
        Dialog dialog = photoDialog(activity);
        dialog.findViewById(R.id.tv_take_photo).performClick();
        assertTrue(!dialog.isShowing());
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The request codes this screen uses are 11 for the camera, 12 for the gallery, 13 for
        // crop and 15 for the storage permission request.
        assertEquals(11, camera.requestCode);
        writePicture();
        // A camera result of RESULT_OK with no data intent is enough for the activity to start the
        // crop step.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(13, crop.requestCode);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        ImageView image = activity.findViewById(R.id.add_type_image);
        // After the crop result, the picture is set on add_type_image as a bitmap.
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void galleryAsksForStorageBeforeCropping() {
        // No permissions are granted in this test, so after the pick the activity must ask for
        // storage before it can crop.
        AddTypeInputActivity activity = open(food(-1, ""), false);
        photoDialog(activity).findViewById(R.id.tv_select_photo).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(12, gallery.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(15, request.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not call back by itself after a permission request, so the test calls
        // onRequestPermissionsResult with both results 0, which is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(15, request.requestedPermissions, new int[]{0, 0});
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop is started on the same uri the gallery returned.
        assertEquals(picked, crop.intent.getData());
        assertEquals(13, crop.requestCode);
    }
}
