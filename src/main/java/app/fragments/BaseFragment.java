/*
 * Base for fragments built from a layout resource. onCreateView inflates getLayoutId(), and
 * onViewCreated hands that view to onContentViewCreated. Both onAttach overloads store the host as
 * an AppCompatActivity for subclasses to use.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public boolean enabled = true;
    public AppCompatActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = (AppCompatActivity) context;
    }

    public abstract int getLayoutId();

    public abstract void onContentViewCreated(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Subclasses that override this, such as TabbedPagerFragment, call super first, so
        // onContentViewCreated runs before their own setup.
        onContentViewCreated(view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Sets the same field as the Context overload, so either callback leaves hostActivity
        // filled.
        this.hostActivity = (AppCompatActivity) activity;
    }
}
