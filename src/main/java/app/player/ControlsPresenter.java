/*
 * Base for the player's control presenters. It keeps two Boolean LiveData values, visible and
 * userVisible. It also copies control visibility events from the player bus into userVisible.
 * attach resets visible to false, subscribes to CONTROLS events and sets userVisible true. Calling
 * attach a second time detaches first, so the presenter is not subscribed twice.
 */
package app.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;

import eventbus.PlayerEventBus;

import events.ControlsVisibilityEvent;

import eventtypes.ControlsEvent;

import listeners.ControlsListener;

public abstract class ControlsPresenter implements ControlsListener {
    public PlayerEventBus controlsEvents;
    public MutableLiveData<Boolean> visible;
    public MutableLiveData<Boolean> userVisible;
    /**
     * This is true between attach and detach, and it lets a repeated attach detach first.
     */
    public boolean attached;

    public ControlsPresenter(PlayerEventBus playerEventBus) {
        controlsEvents = playerEventBus;
        visible = new MutableLiveData<>(false);
        userVisible = new MutableLiveData<>(false);
    }

    public void attach(PlayerConfig playerConfig) {
        if (attached) {
            detach();
        }
        setVisible(false);
        controlsEvents.subscribe(ControlsEvent.CONTROLS, this);
        setUserVisible(true);
        attached = true;
    }

    @Override
    public void onControlsChanged(ControlsVisibilityEvent event) {
        setUserVisible(event.isVisible());
    }

    public void setUserVisible(Boolean isUserVisible) {
        userVisible.o(isUserVisible);
    }

    public void detach() {
        controlsEvents.unsubscribe(ControlsEvent.CONTROLS, this);
        attached = false;
    }

    public LiveData<Boolean> getVisible() {
        return visible;
    }

    public void setVisible(Boolean newVisible) {
        boolean oldVisible = (visible.getValue() != null) && visible.getValue();
        boolean newValue = (newVisible != null) ? newVisible : false;
        // Null counts as false; the value is only written when it changes or nothing was set yet
        boolean isEqual = (oldVisible == newValue);
        // Example: with the current value false, setVisible(null) compares false with false and
        // writes nothing. With a null current value, a write happens even when the values are
        // equal.
        if (!isEqual || visible.getValue() == null) {
            // newVisible is passed on as given, so a null can be stored even though it compared as
            // false.
            visible.o(newVisible);
        }
    }

    public void release() {
        // detach dispatches to any subclass override, so subclass cleanup in detach also runs on
        // release.
        detach();
        controlsEvents = null;
    }
}
