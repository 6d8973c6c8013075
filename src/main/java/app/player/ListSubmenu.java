/*
 * Generic base for settings submenus that offer a list of choices. It holds the items, the
 * selected item and an availability flag as LiveData, tied to one SettingsMenu type fixed at
 * construction. attach passes a fresh empty list to items.o after the base attach. onItemSelected
 * only reports that a selection happened through onSelectionMade. The shown subclasses call it and
 * then pass the choice to their own selector.
 */
package app.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;

import eventbus.PlayerEventBus;

import java.util.ArrayList;
import java.util.List;

import state.SettingsMenu;

import ui.MenuTypeProvider;
import ui.SettingsStore;

public abstract class ListSubmenu<T> extends BaseSettingsPresenter implements MenuTypeProvider {

    public SettingsMenu menuType;
    public MutableLiveData<List<T>> items = new MutableLiveData<>();
    public MutableLiveData<T> selectedItem = new MutableLiveData<>();
    /**
     * Nothing here writes this; subclasses decide when their submenu is available.
     */
    public MutableLiveData<Boolean> available = new MutableLiveData<>();

    public ListSubmenu(PlayerEventBus playerEvents, SettingsMenu menuType,
                SettingsStore settingsStore) {
        super(playerEvents, settingsStore);
        this.menuType = menuType;
    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        items.o(new ArrayList<>());
    }

    /**
     * The item is neither stored nor used here.
     */
    public void onItemSelected(T item) {
        onSelectionMade();
    }

    @Override
    public final SettingsMenu getMenuType() {
        return menuType;
    }

    public LiveData<T> getSelectedItem(){
        return selectedItem;
    }

    public LiveData<List<T>> getItems(){
        return items;
    }
}
