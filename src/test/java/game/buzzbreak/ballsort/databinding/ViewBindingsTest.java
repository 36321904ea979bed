/*
 * Checks the generated view binding classes. For each layout, inflate gives a binding whose fields
 * are the very View objects that findViewById finds under its root. bind on a view tree that lacks
 * a required view throws a NullPointerException whose message names the missing id by its full
 * resource name.
 */
package game.buzzbreak.ballsort.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import game.buzzbreak.ballsort.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /**
     * The inflater carries R.style.AppTheme, so theme attributes in the layouts resolve against
     * the app's theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflateBindsTheLayoutsOwnViews() {
        // inflate is given no parent view, so the layout's own root becomes the binding's root.
        ActivitySingleFragmentBinding activitySingleFragment = ActivitySingleFragmentBinding.inflate(inflater);
        // assertSame checks identity: the field must be the inflated view itself, not merely an
        // equal one.
        assertSame(find(activitySingleFragment.getRoot(), R.id.toolbar), activitySingleFragment.toolbar);
        assertSame(find(activitySingleFragment.getRoot(), R.id.fragment_container), activitySingleFragment.fragmentContainer);

        DialogFragmentConfirmBinding dialogFragmentConfirm = DialogFragmentConfirmBinding.inflate(inflater);
        assertSame(find(dialogFragmentConfirm.getRoot(), R.id.dialog_fragment_confirm_button), dialogFragmentConfirm.dialogFragmentConfirmButton);
        assertSame(find(dialogFragmentConfirm.getRoot(), R.id.dialog_fragment_confirm_close_button), dialogFragmentConfirm.dialogFragmentConfirmCloseButton);
        assertSame(find(dialogFragmentConfirm.getRoot(), R.id.dialog_fragment_confirm_layout), dialogFragmentConfirm.dialogFragmentConfirmLayout);
        assertSame(find(dialogFragmentConfirm.getRoot(), R.id.dialog_fragment_confirm_message), dialogFragmentConfirm.dialogFragmentConfirmMessage);

        DialogLoginBinding dialogLogin = DialogLoginBinding.inflate(inflater);
        assertSame(find(dialogLogin.getRoot(), R.id.dialog_login_close_button), dialogLogin.dialogLoginCloseButton);
        assertSame(find(dialogLogin.getRoot(), R.id.dialog_login_google_sign_in_button), dialogLogin.dialogLoginGoogleSignInButton);
        assertSame(find(dialogLogin.getRoot(), R.id.dialog_login_logo), dialogLogin.dialogLoginLogo);
        assertSame(find(dialogLogin.getRoot(), R.id.dialog_login_term), dialogLogin.dialogLoginTerm);
        assertSame(find(dialogLogin.getRoot(), R.id.dialog_login_title), dialogLogin.dialogLoginTitle);

        DialogShareBottomBinding dialogShareBottom = DialogShareBottomBinding.inflate(inflater);
        assertSame(find(dialogShareBottom.getRoot(), R.id.dialog_share_bottom_action_layout), dialogShareBottom.dialogShareBottomActionLayout);
        assertSame(find(dialogShareBottom.getRoot(), R.id.dialog_share_bottom_title), dialogShareBottom.dialogShareBottomTitle);

        LayoutActionBinding layoutAction = LayoutActionBinding.inflate(inflater);
        // The action layout's root view is itself bound, so the actionLayout field is the root and
        // not a child of it.
        assertSame(layoutAction.getRoot(), layoutAction.actionLayout);
        assertSame(find(layoutAction.getRoot(), R.id.action_icon), layoutAction.actionIcon);
        assertSame(find(layoutAction.getRoot(), R.id.action_title), layoutAction.actionTitle);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // A freshly inflated action layout whose title view is then taken out of its LinearLayout
        // root, leaving the icon in place.
        View withoutTitle = LayoutActionBinding.inflate(inflater).getRoot();
        ((LinearLayout) withoutTitle).removeView(find(withoutTitle, R.id.action_title));

        // bind works on an existing view tree; with only the title missing, it names action_title
        // in the form package:id/name.
        NullPointerException exception = assertThrows(NullPointerException.class, () -> LayoutActionBinding.bind(withoutTitle));
        assertEquals("Missing required view with ID: game.buzzbreak.ballsort:id/action_title", exception.getMessage());
    }

    /**
     * findViewById searches the root itself as well as all its descendants.
     */
    private static View find(View root, int id) {
        return root.findViewById(id);
    }
}
