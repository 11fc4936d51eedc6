package com.ixmerel.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.GridView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.lib_restart.LifeViewModel;
import com.calsalix.lib_restart.base.RestartModuleActivityRestart;
import com.calsalix.lib_restart.fragment.RestartMainFragmentRestart;
import com.calsalix.lib_restart.fragment.SummaryFragmentRestart;
import com.calsalix.lib_restart.fragment.TalentDrawFragmentRestart;
import com.ixmerel.cp.activity.LoverSuggestionActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Issue 4: one real call through each library stand-in's caller. (The ad SDK's load on the splash is driven by
 * adUtils.AdTest.splashLeavesForTheNextScreenAfterItsAd.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibrariesTest {

    /** The device's media store: two PNG images. */
    public static class DeviceImages extends ContentProvider {
        /**
         * Returning true marks the provider as started.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored. Every query answers the same two rows,
            // ids 2 then 1, with only an "_id" column.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{2L});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The file is named from the last path segment, so ".../2" opens image2.png in the
            // cache. It is written again on every open.
            File file = new File(getContext().getCacheDir(), "image" + uri.getLastPathSegment() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so a write failure is passed on
                // as one.
                throw new java.io.FileNotFoundException(e.toString());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes change nothing: insert answers null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Opens the module host on the given fragment and gives it 100 ms of looper clock.
     */
    private static Activity game(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestartModuleActivityRestart.class)
                .putExtra("module_name", screen.getName());
        Activity host = TestSupport.start(RestartModuleActivityRestart.class, intent);
        TestSupport.idle(100);
        return host;
    }

    @Test
    public void matissePickAddsTheChosenImageToFeedback() {
        // "media" is the media store's authority, so the picker's queries reach DeviceImages.
        Robolectric.setupContentProvider(DeviceImages.class, "media");
        // The permissions are granted up front, so the add tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LoverSuggestionActivity page = TestSupport.start(LoverSuggestionActivity.class);

        page.findViewById(R.id.img_add).performClick();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), request.intent.getComponent().getClassName());
        MatisseActivity picker = TestSupport.start(MatisseActivity.class, request.intent);
        GridView grid = picker.findViewById(android.R.id.list);
        assertEquals(2, grid.getAdapter().getCount());
        // Picks the first grid item, then confirms with button1.
        grid.performItemClick(null, 0, 0);
        picker.findViewById(android.R.id.button1).performClick();

        assertTrue(picker.isFinishing());
        // The picker's result has to be handed back to the page by hand; the page must then show
        // one image.
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void restartCountIsKeptInMmkvAcrossRuns() {
        // The main screen is opened before the count is read.
        game(RestartMainFragmentRestart.class);
        int before = new LifeViewModel().getRetryCount();

        Activity summary = game(SummaryFragmentRestart.class);
        summary.findViewById(com.calsalix.lib_restart.R.id.cl_restart_now).performClick();
        TestSupport.idle(100);

        assertTrue(summary.isFinishing());
        // One restart tap adds exactly one to the count.
        assertEquals(before + 1, new LifeViewModel().getRetryCount());
    }

    @Test
    public void talentConfirmWithTooFewTalentsShowsAToasty() {
        game(RestartMainFragmentRestart.class);
        Activity draw = game(TalentDrawFragmentRestart.class);

        draw.findViewById(com.calsalix.lib_restart.R.id.tv_choose_talent).performClick();

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals("天赋数量少于3个！", ShadowToast.getTextOfLatestToast());
        // The toast must carry a view with a background.
        assertNotNull(toast.getView().getBackground());
    }
}
