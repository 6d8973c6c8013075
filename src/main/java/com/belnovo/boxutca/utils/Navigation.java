/*
 * Relays navigation requests to listeners through the lifecycle-bound observer set it extends.
 * Each open method wraps one NavigationListener callback in an action and hands it to
 * notifyObservers, which posts one call per registered listener to the main thread. dispatch
 * chooses the open method from a Publication's type. One lazily created shared instance is reached
 * through getInstance.
 */
package com.belnovo.boxutca.utils;

import app.model.Article;
import app.model.Publication;
import app.model.Video;
import navigation.NavigationListener;

import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.Driver;
import hu.quarevo.boxutca.api_23.model.Team;

/**
 * Process-wide relay for navigation requests. Each open call fans out to every registered listener
 * on the main thread.
 */
public class Navigation extends AwareObserverSet<NavigationListener> {

    public static Navigation instance;
    public static final Object lock = new Object(); // Lock object

    /**
     * Double-checked creation under lock: the outer null check skips locking once instance exists,
     * and the inner one stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static Navigation getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new Navigation();
                }
            }
        }
        return instance;
    }

    /**
     * Each static helper forwards one value to one listener; the open methods capture their
     * arguments in lambdas that call these helpers.
     */
    public static void notifyArticle(Article article, NavigationListener observer) {
        observer.onArticleSelected(article);
    }
    public static void notifyItem(Circuit item, NavigationListener observer) {
        observer.onCircuitSelected(item);
    }
    public static void notifyDriver(Driver driver, NavigationListener observer) {
        observer.onDriverSelected(driver);
    }
    public static void notifyTeam(Team team, NavigationListener observer) {
        observer.onTeamSelected(team);
    }
    public static void notifyVideo(Video video, NavigationListener observer) {
        observer.onVideoSelected(video);
    }
    public static void notifyLink(String query, String tag, String category, NavigationListener observer) {
        observer.onLinkSelected(query, tag, category);
    }

    public void dispatch(Publication itemDescriptor) {
        // Only the ARTICLE and VIDEO types are routed, each after a cast to the matching class;
        // any other type is ignored.
        switch (itemDescriptor.getType()) {
            case ARTICLE:
                openArticle((Article) itemDescriptor);
                break;

            case VIDEO:
                openVideo((Video) itemDescriptor);
                break;
        }
    }

    public void openArticle(Article article) {
        notifyObservers(observer -> notifyArticle(article, observer));
    }

    public void openDriver(Driver driver) {
        notifyObservers(observer -> notifyDriver(driver, observer));
    }

    public void openVideo(Video video) {
        notifyObservers(observer -> notifyVideo(video, observer));
    }

    public void openTeam(Team team) {
        notifyObservers(observer -> notifyTeam(team, observer));
    }

    public void openCircuit(Circuit item) {
        notifyObservers(observer -> notifyItem(item, observer));
    }

    public void openLink(String query, String tag, String category) {
        // All three link values are captured and passed through unchanged to onLinkSelected.
        notifyObservers(observer -> {
            notifyLink(query, tag, category, observer);
        });
    }

    public void openSettings() {
        // The method reference works as an ObserverAction because onSettingsSelected takes no
        // argument other than the listener it is called on.
        notifyObservers(NavigationListener::onSettingsSelected);
    }

}
