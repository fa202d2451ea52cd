/*
 * Binds the photo_editor_activity_main layout to fourteen typed child views, including the app's
 * own ImageProcessingView and HListView. Both inflate overloads end in bind, which finds each
 * child by id in declaration order and returns a binding only when all of them are present. If any
 * is absent, it throws a NullPointerException naming that view instead. The private constructor
 * and final fields mean a binding always holds a complete, unchanging set of references into one
 * inflated tree.
 */
package com.vallerel.collage.editor.pip.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.library.image_processing.ImageProcessingView;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.horizontalListView.widget.HListView;

public final class PhotoEditorActivityMainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a RelativeLayout, the layout's
   * outermost view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView firstGuideImage;

  @NonNull
  public final RelativeLayout guideLayout;

  /**
   * Typed as the app's own view class, so the layout must declare this class or a subclass under
   * this id; a different view type under the id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageProcessingView imageProcessingView;

  @NonNull
  public final FrameLayout imageViewLayout;

  @NonNull
  public final RelativeLayout photoViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondGuideImage;

  @NonNull
  public final ImageView sourceImage;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final HListView topListView;

  /**
   * Private so that only bind, after all fourteen lookups succeed, can create an instance; callers
   * cannot build one with missing views.
   */
  private PhotoEditorActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyButton, @NonNull TextView backButton,
      @NonNull FrameLayout bottomLayout, @NonNull TextView doneButton,
      @NonNull TextView firstGuideImage, @NonNull RelativeLayout guideLayout,
      @NonNull ImageProcessingView imageProcessingView, @NonNull FrameLayout imageViewLayout,
      @NonNull RelativeLayout photoViewLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView secondGuideImage, @NonNull ImageView sourceImage,
      @NonNull FrameLayout topLayout, @NonNull HListView topListView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.doneButton = doneButton;
    this.firstGuideImage = firstGuideImage;
    this.guideLayout = guideLayout;
    this.imageProcessingView = imageProcessingView;
    this.imageViewLayout = imageViewLayout;
    this.photoViewLayout = photoViewLayout;
    this.progressBar = progressBar;
    this.secondGuideImage = secondGuideImage;
    this.sourceImage = sourceImage;
    this.topLayout = topLayout;
    this.topListView = topListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach false lets LayoutInflater size the root from the
    // parent's layout params, while the root view, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.photo_editor_activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; a true flag with a null parent throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorActivityMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The lookups run in the order below, and a break leaves this block at the first null. For
    // example, if doneButton and progressBar are both absent, id still holds R.id.doneButton and
    // only that view is reported.
    missingId: {
      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.firstGuideImage;
      TextView firstGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideImage == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; the same holds for the HListView lookup further down.
      id = R.id.imageProcessingView;
      ImageProcessingView imageProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingView == null) {
        break missingId;
      }

      id = R.id.imageViewLayout;
      FrameLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.photoViewLayout;
      RelativeLayout photoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoViewLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondGuideImage;
      TextView secondGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideImage == null) {
        break missingId;
      }

      id = R.id.sourceImage;
      ImageView sourceImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceImage == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topListView;
      // This is the last lookup, so reaching the constructor below means all fourteen views were
      // found.
      HListView topListView = ViewBindings.findChildViewById(rootView, id);
      if (topListView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot, so a layout whose root has another
      // type throws ClassCastException here rather than later.
      return new PhotoEditorActivityMainBinding((RelativeLayout) rootView, applyButton, backButton,
          bottomLayout, doneButton, firstGuideImage, guideLayout, imageProcessingView,
          imageViewLayout, photoViewLayout, progressBar, secondGuideImage, sourceImage, topLayout,
          topListView);
    }
    // Only reached through a break. It resolves the saved id to its full resource name, such as
    // one ending in id/topListView, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
