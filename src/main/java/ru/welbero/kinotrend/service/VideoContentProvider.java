/*
 * Serves search suggestions as a cursor. onCreate builds a MovieSearch and a URI matcher whose two
 * suggestion paths both map to code 1. query takes the term from the first selection argument,
 * runs the search and turns each Movie into one row through buildRow, whose value order must
 * follow the columns array. query uses the search and matcher fields set in onCreate, so it
 * depends on onCreate having run; getType returns null and all writes throw.
 */
package ru.welbero.kinotrend.service;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.recommend.MovieSearch;

import ru.welbero.kinotrend.model.movie.Movie;

public final class VideoContentProvider extends ContentProvider {

    public static final Companion companion = new Companion();

    public UriMatcher uriMatcher;
    public MovieSearch movieSearch;

    /**
     * Column names of every suggestion row; buildRow returns its values in exactly this order, so
     * adding, removing or reordering a column here needs the same change there.
     */
    public final String[] columns = new String[]{
            "_id",
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
            SearchManager.SUGGEST_COLUMN_CONTENT_TYPE,
            SearchManager.SUGGEST_COLUMN_IS_LIVE,
            SearchManager.SUGGEST_COLUMN_VIDEO_WIDTH,
            SearchManager.SUGGEST_COLUMN_VIDEO_HEIGHT,
            SearchManager.SUGGEST_COLUMN_AUDIO_CHANNEL_CONFIG,
            SearchManager.SUGGEST_COLUMN_PURCHASE_PRICE,
            SearchManager.SUGGEST_COLUMN_RENTAL_PRICE,
            SearchManager.SUGGEST_COLUMN_RATING_STYLE,
            SearchManager.SUGGEST_COLUMN_RATING_SCORE,
            SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
            SearchManager.SUGGEST_COLUMN_DURATION,
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
    };

    @Override
    public boolean onCreate() {
        movieSearch = new MovieSearch();
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The bare path and the path with one extra segment (the "*" wildcard) both map to code 1,
        // so query treats them alike; any other URI matches NO_MATCH.
        matcher.addURI("ru.welbero.numocarto", "/search/search_suggest_query", 1);
        matcher.addURI("ru.welbero.numocarto", "/search/search_suggest_query/*", 1);
        uriMatcher = matcher;
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uriMatcher.match(uri) == 1) {
            // The term comes from selectionArgs, not from the URI path; with null or empty args
            // the term is "" and the search still runs with it.
            String searchTerm = selectionArgs != null && selectionArgs.length != 0 ? selectionArgs[0] : "";

            // The cursor is created before the search, so a search that throws IOException still
            // returns a cursor with the full column set, keeping any rows already added.
            MatrixCursor matrixCursor = new MatrixCursor(columns);
            try {
                ArrayList<Movie> videoEntries = null;
                if (searchTerm != null) {
                    videoEntries = movieSearch.search(searchTerm);
                }

                // An empty result leaves the cursor with columns but no rows.
                if (!videoEntries.isEmpty()) {
                    Iterator<Movie> iterator = videoEntries.iterator();
                    while (iterator.hasNext()) {
                        Movie movie = iterator.next();
                        Object[] row = buildRow(movie);
                        matrixCursor.addRow(row);
                    }
                }

            } catch (Exception exception) {
                // search() may throw IOException without declaring it; anything else is passed on
                if (!(exception instanceof IOException)) {
                    throw exception;
                }
                exception.printStackTrace();
            }
            return matrixCursor;
        } else {
            // Any URI not registered in onCreate, such as another path under the same authority,
            // is rejected here rather than answered with an empty cursor.
            throw new IllegalArgumentException("Unknown Uri: " + uri);
        }
    }

    /**
     * Maps one Movie to a row of 17 values in column order: id, title as suggestion text 1,
     * description as text 2, card image, then media attributes, prices, rating, year and duration.
     * The intent action column gets the fixed string "GLOBALSEARCH", and the intent data id
     * repeats the movie id, so the id is both the row key and the intent data.
     */
    public final Object[] buildRow(Movie video) {
        Object videoId = video.getId();
        String videoTitle = video.getTitle();
        String videoDescription = video.getDescription();
        String videoImage = video.getCardImage();
        String videoContentType = video.getContentType();
        Object videoIsLive = video.isLive();
        Object videoWidth = video.getWidth();
        Object videoHeight = video.getHeight();

        String videoAudioChannelConfig = video.getAudioChannelConfig();
        String videoPurchasePrice = video.getPurchasePrice();
        String videoRentalPrice = video.getRentalPrice();

        Object videoRatingStyle = video.getRatingStyle();
        Object videoRatingScore = video.getRatingScore();
        Object videoProductionYear = video.getProductionYear();
        Object videoDuration = video.getDuration();

        return new Object[]{
                videoId,
                videoTitle, //suggest 1
                videoDescription,
                videoImage,
                videoContentType,
                videoIsLive,
                videoWidth,
                videoHeight,
                videoAudioChannelConfig,
                videoPurchasePrice,
                videoRentalPrice,
                videoRatingStyle,
                videoRatingScore,
                videoProductionYear,
                videoDuration,
                "GLOBALSEARCH",
                videoId
        };
    }

    /**
     * Satisfy ContentProvider implementation requirements
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: insert, update and delete all throw
        // UnsupportedOperationException instead of returning a result.
        throw new UnsupportedOperationException("Insert is not implemented.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update is not implemented.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete is not implemented.");
    }

    public static final class Companion {

    }
}
