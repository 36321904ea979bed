/*
 * Wraps the dialog_fragment_confirm layout in an object with typed references to its root
 * ConstraintLayout and four children: a MaterialButton, an AppCompatImageView, an inner
 * ConstraintLayout and an AppCompatTextView. The one-argument inflate delegates to the
 * three-argument form, which inflates the view, attaches it if asked and then calls bind. bind
 * finds each child by id and only then calls the private constructor. The fields are final and set
 * once, so a binding keeps pointing at the same views for its lifetime.
 */
package game.buzzbreak.ballsort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import game.buzzbreak.ballsort.R;

public final class DialogFragmentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dialogFragmentConfirmButton;

  @NonNull
  public final AppCompatImageView dialogFragmentConfirmCloseButton;

  /**
   * Found by its own id inside the root, so it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dialogFragmentConfirmLayout;

  @NonNull
  public final AppCompatTextView dialogFragmentConfirmMessage;

  private DialogFragmentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dialogFragmentConfirmButton,
      @NonNull AppCompatImageView dialogFragmentConfirmCloseButton,
      @NonNull ConstraintLayout dialogFragmentConfirmLayout,
      @NonNull AppCompatTextView dialogFragmentConfirmMessage) {
    this.rootView = rootView;
    this.dialogFragmentConfirmButton = dialogFragmentConfirmButton;
    this.dialogFragmentConfirmCloseButton = dialogFragmentConfirmCloseButton;
    this.dialogFragmentConfirmLayout = dialogFragmentConfirmLayout;
    this.dialogFragmentConfirmMessage = dialogFragmentConfirmMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards if asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order: button, close button, layout, message. When several are
      // missing, only the first in this order is named in the exception.
      id = R.id.dialog_fragment_confirm_button;
      MaterialButton dialogFragmentConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_confirm_close_button;
      AppCompatImageView dialogFragmentConfirmCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentConfirmCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_confirm_layout;
      ConstraintLayout dialogFragmentConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentConfirmLayout == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_confirm_message;
      AppCompatTextView dialogFragmentConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentConfirmMessage == null) {
        break missingId;
      }

      return new DialogFragmentConfirmBinding((ConstraintLayout) rootView,
          dialogFragmentConfirmButton, dialogFragmentConfirmCloseButton, dialogFragmentConfirmLayout,
          dialogFragmentConfirmMessage);
    }
    // For example, if only the message is missing, id was last set to
    // R.id.dialog_fragment_confirm_message before the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
