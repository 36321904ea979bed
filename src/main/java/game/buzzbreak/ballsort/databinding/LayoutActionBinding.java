/*
 * Wraps the layout_action layout in an object with typed references to a FloatingActionButton
 * icon, a title text view and the root LinearLayout, which is exposed both by getRoot and as
 * actionLayout. bind finds the icon and title by id and reuses the root itself for the layout
 * field before the private constructor runs.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import game.buzzbreak.ballsort.R;

public final class LayoutActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton actionIcon;

  /**
   * Same object as rootView, because bind assigns the root to both, so changes made through one
   * show in what getRoot returns.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionTitle;

  private LayoutActionBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton actionIcon, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_icon;
      FloatingActionButton actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than found by id, so this step cannot break out. A
      // root that is not a LinearLayout throws ClassCastException here, after the icon lookup.
      LinearLayout actionLayout = (LinearLayout) rootView;

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      return new LayoutActionBinding(actionLayout, actionIcon, actionLayout, actionTitle);
    }
    // If the icon is present but the title is not, id was last set to R.id.action_title, so the
    // message names action_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
