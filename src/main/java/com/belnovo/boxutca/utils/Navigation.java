package com.belnovo.boxutca.utils;

import app.content.Article;
import app.content.ContentItem;
import app.content.EmbedMediaType;
import app.navigation.NavigationListener;

import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.Driver;
import hu.quarevo.boxutca.api_23.model.Team;

/**
 * Process-wide relay for navigation requests. Each open call fans out to every registered listener
 * on the main thread. Because it is itself a NavigationListener, it can be passed wherever one is
 * expected.
 */
public class Navigation extends AwareObserverSet<NavigationListener> implements NavigationListener {

    public static Navigation instance;
    public static final Object lock = new Object(); // Lock object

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
     * The static helpers let each lambda capture only its arguments.
     */
    public static void notifyArticle(Article article, NavigationListener observer) {
        observer.openArticle(article);
    }
    public static void notifyItem(Circuit item, NavigationListener observer) {
        observer.openCircuit(item);
    }
    public static void notifyDriver(Driver driver, NavigationListener observer) {
        observer.openDriver(driver);
    }
    public static void notifyTeam(Team team, NavigationListener observer) {
        observer.openTeam(team);
    }
    public static void notifyVideo(EmbedMediaType video, NavigationListener observer) {
        observer.openVideo(video);
    }
    public static void notifyLink(String text, String url, String imgUrl, NavigationListener observer) {
        observer.openLink(text, url, imgUrl);
    }

    public void openItem(ContentItem itemDescriptor) {
        // Only ARTICLE and VIDEO are routed, and other types are ignored. Each cast relies on
        // getType() matching the item's runtime class.
        switch (itemDescriptor.getType()) {
            case ARTICLE:
                openArticle((Article) itemDescriptor);
                break;

            case VIDEO:
                openVideo((EmbedMediaType) itemDescriptor);
                break;
        }
    }

    @Override
    public void openArticle(Article article) {
        notifyObservers(observer -> notifyArticle(article, observer));
    }

    @Override
    public void openDriver(Driver driver) {
        notifyObservers(observer -> notifyDriver(driver, observer));
    }

    @Override
    public void openVideo(EmbedMediaType video) {
        notifyObservers(observer -> notifyVideo(video, observer));
    }

    @Override
    public void openTeam(Team team) {
        notifyObservers(observer -> notifyTeam(team, observer));
    }

    @Override
    public void openCircuit(Circuit item) {
        // Circuits are dispatched through notifyItem.
        notifyObservers(observer -> notifyItem(item, observer));
    }

    @Override
    public void openLink(String text, String url, String imgUrl) {
        notifyObservers(observer -> {
            notifyLink(text, url, imgUrl, observer);
        });
    }

    @Override
    public void openSettings() {
        // A method reference works here because openSettings takes no arguments beyond the
        // observer.
        notifyObservers(NavigationListener::openSettings);
    }

}
