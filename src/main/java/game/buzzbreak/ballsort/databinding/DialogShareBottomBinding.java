/*
 * Wraps the dialog_share_bottom layout in an object with typed references to its root
 * LinearLayout, an inner LinearLayout and a title text view. The inflate overloads produce a view
 * and hand it to bind, which finds both children by id before the private constructor stores them.
 */
package game.buzzbreak.ballsort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.buzzbreak.ballsort.R;

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogShareBottomActionLayout;

  @NonNull
  public final TextView dialogShareBottomTitle;

  private DialogShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogShareBottomActionLayout,
      @NonNull TextView dialogShareBottomTitle) {
    this.rootView = rootView;
    this.dialogShareBottomActionLayout = dialogShareBottomActionLayout;
    this.dialogShareBottomTitle = dialogShareBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The action layout is looked up before the title, so if both are missing the exception
      // names the action layout.
      id = R.id.dialog_share_bottom_action_layout;
      LinearLayout dialogShareBottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareBottomActionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_share_bottom_title;
      TextView dialogShareBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareBottomTitle == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogShareBottomBinding((LinearLayout) rootView, dialogShareBottomActionLayout,
          dialogShareBottomTitle);
    }
    // getResourceName returns the full package:type/entry form, so when only the title is absent
    // the message includes the package and id/dialog_share_bottom_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
