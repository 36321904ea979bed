/*
 * Wraps the dialog_login layout in an object with typed references to its root FrameLayout and
 * five children: an image button, a button, an image view and two text views. Callers use one of
 * the inflate overloads, or call bind directly with a view that is already inflated. Either way,
 * bind checks every child by id before the private constructor runs. Construction stops at the
 * first missing view, so no instance holds a null field.
 */
package game.buzzbreak.ballsort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.buzzbreak.ballsort.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton dialogLoginCloseButton;

  @NonNull
  public final AppCompatButton dialogLoginGoogleSignInButton;

  @NonNull
  public final AppCompatImageView dialogLoginLogo;

  @NonNull
  public final TextView dialogLoginTerm;

  @NonNull
  public final TextView dialogLoginTitle;

  /**
   * Private, so the non-null annotations on the fields rest on the checks in bind.
   */
  private DialogLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton dialogLoginCloseButton,
      @NonNull AppCompatButton dialogLoginGoogleSignInButton,
      @NonNull AppCompatImageView dialogLoginLogo, @NonNull TextView dialogLoginTerm,
      @NonNull TextView dialogLoginTitle) {
    this.rootView = rootView;
    this.dialogLoginCloseButton = dialogLoginCloseButton;
    this.dialogLoginGoogleSignInButton = dialogLoginGoogleSignInButton;
    this.dialogLoginLogo = dialogLoginLogo;
    this.dialogLoginTerm = dialogLoginTerm;
    this.dialogLoginTitle = dialogLoginTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The five lookups run in field order, and no later view is searched for once an earlier one
      // is missing.
      id = R.id.dialog_login_close_button;
      AppCompatImageButton dialogLoginCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_login_google_sign_in_button;
      AppCompatButton dialogLoginGoogleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginGoogleSignInButton == null) {
        break missingId;
      }

      id = R.id.dialog_login_logo;
      AppCompatImageView dialogLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginLogo == null) {
        break missingId;
      }

      id = R.id.dialog_login_term;
      TextView dialogLoginTerm = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginTerm == null) {
        break missingId;
      }

      id = R.id.dialog_login_title;
      TextView dialogLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a FrameLayout, even
      // when every child was found.
      return new DialogLoginBinding((FrameLayout) rootView, dialogLoginCloseButton,
          dialogLoginGoogleSignInButton, dialogLoginLogo, dialogLoginTerm, dialogLoginTitle);
    }
    // If the term text is the first missing view, id still equals R.id.dialog_login_term, because
    // the title assignment after it never ran, so the message names dialog_login_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
