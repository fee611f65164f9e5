/*
 * Stand-in for androidx.recommendation:recommendation's ContentRecommendation, which no registry
 * serves. Only the members that app.recommend.RecommendationTask and RecommendationHost call:
 * a Builder with their setters, and a real android.app.Notification (category recommendation)
 * made from its values, opening the given activity intent.
 */
package androidx.recommendation.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.Objects;

/**
 * Builds an immutable snapshot of the builder's values and turns it into a platform notification;
 * unlike the library, the content intent can only open an activity, because broadcast and service
 * intent types are refused.
 */
public final class ContentRecommendation {
    public static final int INTENT_TYPE_ACTIVITY = 1;
    public static final String CONTENT_TYPE_MOVIE = "android.contentType.movie";
    public static final String CONTENT_TYPE_VIDEO = "android.contentType.video";

    private final Builder values;

    private ContentRecommendation(Builder builder) {
        // a copy, so that the builder can be reused for the next film
        values = new Builder();
        values.idTag = builder.idTag;
        values.title = builder.title;
        values.text = builder.text;
        values.contentImage = builder.contentImage;
        values.badgeIcon = builder.badgeIcon;
        values.backgroundImageUri = builder.backgroundImageUri;
        values.color = builder.color;
        values.group = builder.group;
        values.intent = builder.intent;
        values.requestCode = builder.requestCode;
        values.intentOptions = builder.intentOptions;
        values.contentTypes = builder.contentTypes;
        values.genres = builder.genres;
        values.runningTime = builder.runningTime;
    }

    /** The notification that shows this recommendation; a click opens the content intent. */
    public Notification getNotificationObject(Context context) {
        Bundle extras = new Bundle();
        extras.putString("recommendation.idTag", values.idTag);
        extras.putString("recommendation.backgroundImageUri", values.backgroundImageUri);
        extras.putStringArray("recommendation.contentTypes", values.contentTypes);
        extras.putStringArray("recommendation.genres", values.genres);
        extras.putLong("recommendation.runningTime", values.runningTime);
        Notification.Builder builder = new Notification.Builder(context)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(values.title)
                .setContentText(values.text)
                .setLargeIcon(values.contentImage)
                .setSmallIcon(values.badgeIcon)
                .setColor(values.color)
                .setGroup(values.group)
                .setExtras(extras);
        if (values.intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, values.requestCode, values.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT, values.intentOptions));
        }
        return builder.build();
    }

    public static final class Builder {
        private String idTag;
        private String title;
        private String text;
        private Bitmap contentImage;
        private int badgeIcon;
        private String backgroundImageUri;
        private int color;
        private String group;
        private Intent intent;
        private int requestCode;
        private Bundle intentOptions;
        private String[] contentTypes;
        private String[] genres;
        private long runningTime;

        public Builder setIdTag(String idTag) {
            this.idTag = Objects.requireNonNull(idTag);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = Objects.requireNonNull(title);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setContentImage(Bitmap image) {
            this.contentImage = Objects.requireNonNull(image);
            return this;
        }

        public Builder setBadgeIcon(int iconId) {
            this.badgeIcon = iconId;
            return this;
        }

        public Builder setBackgroundImageUri(String uri) {
            this.backgroundImageUri = uri;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setGroup(String group) {
            this.group = group;
            return this;
        }

        /** Only activity intents are opened (INTENT_TYPE_ACTIVITY). */
        public Builder setContentIntentData(int intentType, Intent intent, int requestCode, Bundle options) {
            // The library also accepts broadcast and service intent types here and wraps them in
            // the matching pending intent, while this stub throws for anything other than an
            // activity.
            if (intentType != INTENT_TYPE_ACTIVITY) {
                throw new IllegalArgumentException("Unsupported intent type: " + intentType);
            }
            this.intent = Objects.requireNonNull(intent);
            this.requestCode = requestCode;
            this.intentOptions = options;
            return this;
        }

        public Builder setContentTypes(String[] types) {
            this.contentTypes = Objects.requireNonNull(types);
            return this;
        }

        public Builder setGenres(String[] genres) {
            this.genres = genres;
            return this;
        }

        /** Length in milliseconds; a negative length is refused. */
        public Builder setRunningTime(long length) {
            if (length < 0) {
                throw new IllegalArgumentException();
            }
            this.runningTime = length;
            return this;
        }

        public ContentRecommendation build() {
            return new ContentRecommendation(this);
        }
    }
}
