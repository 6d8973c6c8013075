/*
 * Drives the captions settings submenu from caption and playlist events. A caption-list event is
 * filtered to kind CAPTIONS and published to items, available and selectedItem. An index event
 * moves the selection, and a new playlist item clears all three. attach subscribes to the caption
 * and playlist buses, and detach unsubscribes and clears the list and selection. A caption the
 * user picks goes through selectCaption to the CaptionSelector as a position in the filtered list.
 */
package app.player;

import androidx.lifecycle.LiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.captions.Caption;

import controller.CaptionSelector;

import eventbus.CaptionEventBus;
import eventbus.PlayerEventBus;
import eventbus.PlaylistEventBus;

import events.CaptionIndexEvent;
import events.CaptionsListEvent;
import events.PlaylistItemEvent;

import eventtypes.CaptionEvent;
import eventtypes.PlaylistEvent;

import java.util.ArrayList;
import java.util.List;

import listeners.CaptionIndexListener;
import listeners.CaptionsListener;
import listeners.LifecycleListener;

import media.CaptionKind;

import state.SettingsMenu;

import ui.SettingsStore;

public final class CaptionsSubmenu extends ListSubmenu<Caption> implements CaptionsListener,
        CaptionIndexListener, LifecycleListener {

    public CaptionEventBus captionEvents;
    public PlaylistEventBus playlistEvents;
    public CaptionSelector captionSelector;

    public CaptionsSubmenu(CaptionEventBus captionEvents, PlaylistEventBus playlistEvents,
                    PlayerEventBus playerEventBus,SettingsStore settingsStore, CaptionSelector captionSelector){
        super(playerEventBus,  SettingsMenu.SETTINGS_CAPTIONS_SUBMENU, settingsStore);
        this.captionEvents = captionEvents;
        this.playlistEvents = playlistEvents;
        this.captionSelector = captionSelector;
    }

    @Override
    public void onCaptionsListChanged(CaptionsListEvent captionsListEvent) {
        // Keeps only the captions of kind CAPTIONS
        List<Caption> captions = new ArrayList<>();
        for (Caption caption : captionsListEvent.getCaptions()) {
            if (caption.g() == CaptionKind.CAPTIONS) {
                captions.add(caption);
            }
        }

        items.o(captions);
        // Two or more captions are needed for true, so a single caption track gives false.
        available.o(captions.size() > 1);
        // The event's index refers to the event captions and is mapped to the filtered list. For
        // event captions [X, A, B], where X is not of kind CAPTIONS, index 1 selects A.
        List<Caption> eventCaptions = captionsListEvent.getCaptions();
        int eventIndex = captionsListEvent.getSelectedIndex();
        // An out-of-range event index gives -1. So does an event caption that the filter dropped.
        // In both cases the selection becomes null.
        int selectedIndex = eventIndex >= 0 && eventIndex < eventCaptions.size()
                ? captions.indexOf(eventCaptions.get(eventIndex)) : -1;

        if (captions.size() > 0 && selectedIndex >= 0
                && selectedIndex < captions.size()) {
            Caption caption = captions.get(selectedIndex);
            selectedItem.o(caption);
        } else {
            selectedItem.o(null);
        }
    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        captionEvents.subscribe(CaptionEvent.CAPTIONS_CHANGED, this);
        captionEvents.subscribe(CaptionEvent.CAPTIONS_LIST, this);
        playlistEvents.subscribe(PlaylistEvent.PLAYLIST_ITEM, this);
        // Availability starts false and stays so until a caption list with more than one CAPTIONS
        // entry arrives.
        available.o(false);
    }

    @Override
    public void detach() {
        super.detach();
        playlistEvents.unsubscribe(PlaylistEvent.PLAYLIST_ITEM, this);
        captionEvents.unsubscribe(CaptionEvent.CAPTIONS_CHANGED, this);
        captionEvents.unsubscribe(CaptionEvent.CAPTIONS_LIST, this);
        items.o(null);
        selectedItem.o(null);
    }

    @Override
    public void onCaptionIndexChanged(CaptionIndexEvent captionIndexEvent) {
        int captionIndex = captionIndexEvent.getIndex();
        List<Caption> captions = items.getValue();
        // The event index is checked against the filtered list in items, not against the
        // unfiltered event list that onCaptionsListChanged maps from.
        if (captions != null && captionIndex >= 0 && captionIndex < captions.size()) {
            selectedItem.o(items.getValue().get(captionIndex));
        }
    }

    public void selectCaption(Caption caption) {
        // onItemSelected runs onSelectionMade in ListSubmenu before the selector is called.
        super.onItemSelected(caption);
        List<Caption> captions = items.getValue();
        if (caption != null && captions != null) {
            int index = captions.indexOf(caption);
            // A caption missing from items gives index -1, which is clamped to 0. In that case the
            // first entry is selected.
            captionSelector.selectIndex(Math.max(0, index));
        }

    }

    @Override
    public void onPlaylistItemChanged(PlaylistItemEvent playlistItemEvent) {
        // The list, selection and availability all stay cleared until the new item's caption list
        // arrives.
        items.o(null);
        selectedItem.o(null);
        available.o(false);
    }

    @Override
    public void release() {
        super.release();
        // The buses are dropped after super.release, so any unsubscribing done there still reaches
        // them.
        playlistEvents = null;
        captionEvents = null;
        captionSelector = null;
    }

    @Override
    public LiveData<Boolean> getAvailable() {
        return available;
    }
}
