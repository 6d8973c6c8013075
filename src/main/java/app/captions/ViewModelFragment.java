/*
 * Base fragment that shows itself by replacing a container in an activity and removes itself with
 * the same fade transition. A subclass may return a ViewModel class; on attach, the view model is
 * obtained scoped to this fragment and passed to viewModelCallback if that was set beforehand.
 * Clicks that reach the root view close the fragment.
 */
package app.captions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppUtils;

public class ViewModelFragment<VM extends ViewModel> extends Fragment {

    public VM viewModel;
    /**
     * Must be assigned before onAttach to be called with the view model created there.
     */
    public AppUtils.Consumer<VM> viewModelCallback;

    @Nullable
    public Class<VM> getViewModelClass() {
        // Returning null makes onAttach skip view model creation entirely.
        return null; //no view model by default
    }

    private void applyViewModel(@NonNull Class<VM> viewModelClass) {
        // A provider scoped to this fragment returns the same instance for as long as the
        // fragment's view model store lives, including across configuration changes.
        viewModel = new ViewModelProvider(this)
                .get(getViewModelClass());
        if (viewModelCallback != null) {
            viewModelCallback.apply(viewModel);
        }
    }

    /// LISTENERS
    private void onCloseClick(View o) {
        dismiss();
    }

    /// PUBLIC INTERFACE

    public void dismiss() {
        // Exceptions from building or committing the transaction, such as getParentFragmentManager
        // throwing when the fragment has no manager, are caught and dropped.
        try {
            getParentFragmentManager()
                    .beginTransaction()
                    .setTransition(getTransition())
                    .remove(this)
                    .commit();
        } catch (Exception ignore) {}
    }

    /// LIFE CYCLE

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        AppUtils.ifNotNull(getViewModelClass(), this::applyViewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Child views that handle their own clicks do not pass them up here, so only taps landing
        // on the root itself close the fragment.
        view.setOnClickListener(this::onCloseClick);
    }

    //// HELPERS

    public void show(FragmentActivity root) {
        // android.R.id.content is the activity's content frame, so show covers the whole content
        // area.
        showIn(root, android.R.id.content);
    }

    /**
     * replace removes any fragment already in that container before adding this one.
     */
    public void showIn(FragmentActivity root, int container) {
        root.getSupportFragmentManager()
                .beginTransaction()
                .setTransition(getTransition())
                .replace(container, this)
                .commit();
    }

    public int getTransition() {
        return FragmentTransaction.TRANSIT_FRAGMENT_FADE;
    }
}
