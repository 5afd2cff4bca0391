/*
 * Swaps the activity's content area between four camera-screen fragments. Each kind is created the
 * first time it is shown and then reused. Every show goes through one replace transaction that is
 * added to the back stack. The shown fragment is returned to the caller as a PictureFragment.
 */
package ppm.ctr.cctv.ctr.ui.camera;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpCameraFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.GalleryFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SingleShotFormFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureFragment;

public class PictureFragmentProvider {

    private FragmentManager fragmentManager;

    /**
     * Each field stays null until its show method first runs, and from then on it holds the one
     * instance of that kind that is reused.
     */
    private GalleryFragment pageFragment;
    private SpCameraFragment listFragment;
    private SingleShotFormFragment overlayFragment;
    private XiaoPiaoFragment cameraFragment;

    @Inject
    public PictureFragmentProvider(PictureActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * The back-stack entry is named after the fragment's class. commit() only schedules the
     * transaction, so the fragment is not yet attached when this method returns.
     */
    private PictureFragment showFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
        // Every fragment passed in must implement PictureFragment, or this cast throws
        // ClassCastException.
        return (PictureFragment) fragment;
    }

    public PictureFragment showCameraFragment() {
        if (cameraFragment == null) {
            cameraFragment = XiaoPiaoFragment.newInstance();
        }
        return showFragment(cameraFragment);
    }

    public PictureFragment showPage(int index) {
        if (pageFragment == null) {
            pageFragment = new GalleryFragment();
        }

        // A new Bundle replaces the arguments on each call, so the reused GalleryFragment reads
        // the latest index; for example, showPage(2) stores 2 under "index".
        Bundle args = new Bundle();
        args.putInt("index", index);
        pageFragment.setArguments(args);

        return showFragment(pageFragment);
    }

    public PictureFragment showOverlayFragment() {
        if (overlayFragment == null) {
            overlayFragment = new SingleShotFormFragment();
        }

        return showFragment(overlayFragment);
    }

    public PictureFragment showListFragment() {
        if (listFragment == null) {
            listFragment = new SpCameraFragment();
        }

        return showFragment(listFragment);
    }

}
