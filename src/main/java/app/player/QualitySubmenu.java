/*
 * Drives the video quality settings submenu from quality and playlist events. A level-list event
 * publishes the new levels and tries to keep the current choice by matching it against the new
 * list. An index event moves the selection. A quality change event rebuilds the label for the
 * current quality, and a new playlist item clears the list. Availability is true only with more
 * than one level. selectLevel passes the picked level's position in items to the QualitySelector.
 */
package app.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import controller.QualitySelector;

import eventbus.PlayerEventBus;
import eventbus.PlaylistEventBus;
import eventbus.QualityEventBus;

import events.LevelIndexEvent;
import events.LevelsEvent;
import events.PlaylistItemEvent;
import events.QualityChangeEvent;

import eventtypes.PlaylistEvent;
import eventtypes.QualityEvent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.LevelsListener;
import listeners.LifecycleListener;
import listeners.PlaybackEventListener;
import listeners.QualityMenuListener;

import localization.Localizer;

import state.SettingsMenu;

import ui.SettingsStore;

public final class QualitySubmenu extends ListSubmenu<QualityLevel>
        implements PlaybackEventListener, LevelsListener, LifecycleListener, QualityMenuListener {
    /**
     * Finds a token such as 720p in any letter case; it is used only to match levels across lists.
     */
    public static final Pattern PIXEL_HEIGHT_PATTERN = Pattern.compile("([0-9]+p)", Pattern.CASE_INSENSITIVE);
    /**
     * Finds a token such as 800kbps or 800 kbps, keeping the optional space in the group.
     */
    public static final Pattern BITRATE_PATTERN = Pattern.compile("([0-9]+ ?kbps)", Pattern.CASE_INSENSITIVE);
    public QualityEventBus qualityEvents;
    public PlaylistEventBus playlistEvents;
    public QualitySelector qualitySelector;
    public String autoLabel;
    public MutableLiveData<String> currentLabel;
    public Localizer localizer;

    public QualitySubmenu(Localizer localizer, QualityEventBus qualityEventBus, PlaylistEventBus playlistEvents,
                   PlayerEventBus playerEventBus, SettingsStore settingsStore, QualitySelector qualitySelector) {
        super(playerEventBus, SettingsMenu.SETTINGS_QUALITY_SUBMENU, settingsStore);
        // This is the default until attach replaces it with the localizer's label.
        this.autoLabel = "Auto";
        this.localizer = localizer;
        this.qualityEvents = qualityEventBus;
        this.playlistEvents = playlistEvents;
        this.qualitySelector = qualitySelector;
        currentLabel = new MutableLiveData<>();
    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        autoLabel = localizer.getAutoLabel();
        qualityEvents.subscribe(QualityEvent.LEVELS, this);
        qualityEvents.subscribe(QualityEvent.LEVELS_CHANGED, this);
        qualityEvents.subscribe(QualityEvent.VISUAL_QUALITY, this);
        playlistEvents.subscribe(PlaylistEvent.PLAYLIST_ITEM, this);
        // The label starts as the plain auto label until a quality change event arrives.
        currentLabel.o(autoLabel);
        available.o(false);
    }

    @Override
    public void detach() {
        super.detach();
        qualityEvents.unsubscribe(QualityEvent.LEVELS, this);
        qualityEvents.unsubscribe(QualityEvent.LEVELS_CHANGED, this);
        qualityEvents.unsubscribe(QualityEvent.VISUAL_QUALITY, this);
        playlistEvents.unsubscribe(PlaylistEvent.PLAYLIST_ITEM, this);
        items.o(null);
        selectedItem.o(null);
    }

    public boolean hasMultipleLevels() {
        boolean multipleLevels = false;
        if (items.getValue() != null) {
            multipleLevels = items.getValue().size() > 1;
        }
        return multipleLevels;
    }

    public void selectLevel(QualityLevel level) {
        super.onItemSelected(level);
        // items must hold a list here. A level not found gives -1, and then no index is sent.
        int selectedIndex = items.getValue().indexOf(level);
        if (selectedIndex >= 0 && selectedIndex < items.getValue().size()) {
            qualitySelector.selectIndex(selectedIndex);
        }
    }

    @Override
    public void onPlaylistItemChanged(PlaylistItemEvent playlistItemEvent) {
        // Unlike in the captions submenu, selectedItem is kept here, so onLevelsChanged can match
        // it against the next item's levels.
        items.o(null);
        available.o(false);
    }

    @Override
    public void release() {
        super.release();
        qualityEvents = null;
        playlistEvents = null;
        localizer = null;
        qualitySelector = null;
    }

    @Override
    public void onQualityChanged(QualityChangeEvent event) {
        QualityLevel qualityLevel = event.getLevel();
        // Both AUTO and INITIAL reasons count as automatic.
        boolean auto = event.getReason() == QualityChangeEvent.Reason.AUTO
                || event.getReason() == QualityChangeEvent.Reason.INITIAL;
        String currentQualityLabel = autoLabel;
        // The level's q() text is appended only for an automatic change from an AUTO source.
        // Example: autoLabel Auto and q() 720p give Auto - 720p. Any other change shows just the
        // auto label.
        if (event.getSource() == QualityChangeEvent.Source.AUTO && auto) {
            currentQualityLabel += " - " + qualityLevel.q();
        }
        currentLabel.o(currentQualityLabel);
        available.o(hasMultipleLevels());
    }

    @Override
    public void onLevelsChanged(LevelsEvent levelsEvent) {
        // With no previous selection, the event's own selected index is used as it is.
        int index = levelsEvent.getSelectedIndex();
        if (selectedItem.getValue() != null) {
            QualityLevel selectLevel = selectedItem.getValue();
            List<QualityLevel> qualities = levelsEvent.getLevels();
            index = levelsEvent.getSelectedIndex();
            // Looks for a level whose label, pixel height or bitrate matches the selected one
            QualityLevel matchedLevel = null;
            for (QualityLevel qualityLevel : qualities) {
                // All three checks run for each level before the next level is tried. So an
                // earlier level that matches only by bitrate is chosen over a later level with
                // identical q() text.
                if (qualityLevel.q().equals(selectLevel.q())) {
                    matchedLevel = qualityLevel;
                    break;
                }
                String pixelHeight = "";
                Matcher matcher = PIXEL_HEIGHT_PATTERN.matcher(qualityLevel.q());
                if (matcher.find()) {
                    pixelHeight = matcher.group(1);
                }

                String selectPixelHeight = "";
                matcher = PIXEL_HEIGHT_PATTERN.matcher(selectLevel.q());
                if (matcher.find()) {
                    selectPixelHeight = matcher.group(1);
                }

                // Both sides need a pixel-height token. For example, 720p and 720P match, while a
                // level without such a token falls through to the bitrate check.
                if (!pixelHeight.isEmpty() && !selectPixelHeight.isEmpty()
                        && pixelHeight.equalsIgnoreCase(selectPixelHeight)) {
                    matchedLevel = qualityLevel;
                    break;
                }

                String bitRate = "";
                matcher = BITRATE_PATTERN.matcher(qualityLevel.q());
                if (matcher.find()) {
                    bitRate = matcher.group(1);
                }

                String selectBitRate = "";
                matcher = BITRATE_PATTERN.matcher(selectLevel.q());
                if (matcher.find()) {
                    selectBitRate = matcher.group(1);
                }

                // Example: 800 kbps matches 800 KBPS, but 800kbps does not match 800 kbps, because
                // the captured space differs.
                if (!bitRate.isEmpty() && !selectBitRate.isEmpty()
                        && bitRate.equalsIgnoreCase(selectBitRate)) {
                    matchedLevel = qualityLevel;
                    break;
                }
            }

            if (matchedLevel != null) {
                // The selector is called only when the s() values differ. index then takes the
                // matched s() and is used below as a position in the new list.
                if (selectLevel.s() != matchedLevel.s()) {
                    qualitySelector.selectIndex(matchedLevel.s());
                }
                index = matchedLevel.s();
            } else {
                // Falls back to a level with the same n() value
                for (QualityLevel qualityLevel : qualities) {
                    if (selectLevel.n() == qualityLevel.n()) {
                        if (selectLevel.s() != qualityLevel.s()) {
                            qualitySelector.selectIndex(qualityLevel.s());
                        }
                        index = qualityLevel.s();
                        break;
                    }
                }
            }
        }

        List<QualityLevel> levels = levelsEvent.getLevels();
        // An index outside the new list leaves selectedItem unchanged.
        if (index >= 0 && index < levels.size()) {
            selectedItem.o(levels.get(index));
        }
        items.o(levelsEvent.getLevels());
        available.o(hasMultipleLevels());
    }

    @Override
    public LiveData<Boolean> getAvailable() {
        return available;
    }

    @Override
    public void onLevelIndexChanged(LevelIndexEvent event) {
        if (items.getValue() != null) {
            List<QualityLevel> qualityLevels = items.getValue();
            int index = event.getIndex();
            // An out-of-range index leaves the selection unchanged, but availability is still
            // refreshed below.
            if (index >= 0 && index < qualityLevels.size()) {
                selectedItem.o(qualityLevels.get(index));
            }
        }
        available.o(hasMultipleLevels());
    }
}
