/*
 * Base for settings submenus whose entries come from a CastSource. getItems returns that source's
 * items LiveData directly instead of keeping a copy, and release drops the source after the base
 * release.
 */
package app.player;

import androidx.lifecycle.LiveData;

import cast.CastSource;

import eventbus.PlayerEventBus;

import state.ItemState;

import ui.SettingsStore;

public abstract class StateSubmenu extends BaseSettingsPresenter {

    public CastSource dataSource;

    public StateSubmenu(PlayerEventBus playerEvents,
                 SettingsStore settingsStore,
                 CastSource dataSource) {
        super(playerEvents, settingsStore);
        this.dataSource = dataSource;
    }

    public LiveData<ItemState> getItems() {
        return dataSource.items;
    }

    @Override
    public void release() {
        super.release();
        dataSource = null;
    }
}
