/*
 * Binds the custom_sport_notification layout: a RelativeLayout root with two ImageViews and two
 * TextViews. inflate creates the view tree and hands it to bind. bind looks up the four children
 * in a fixed order and calls the private constructor only when all four are present. The public
 * final fields then give direct, unchanging access to those four views for the life of the
 * binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class CustomSportNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final ImageView notificationImageClick;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationTitle;

    /**
     * Private: the only caller is bind, and it calls this only after every lookup has returned
     * non-null.
     */
    private CustomSportNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView notificationIcon, @NonNull ImageView notificationImageClick,
            @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.notificationIcon = notificationIcon;
        this.notificationImageClick = notificationImageClick;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSportNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSportNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, the call fails at addView, since only that
        // later step uses parent as a container.
        View root = inflater.inflate(R.layout.custom_sport_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSportNotificationBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // Lookups run in the order icon, imageClick, text, title, and the first null stops the
        // search. For example, if notification_text and notification_title are both absent, id
        // still holds R.id.notification_text, and the error names only that one.
        missingId: {
            id = R.id.notification_icon;
            ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.notification_imageClick;
            ImageView notificationImageClick = ViewBindings.findChildViewById(rootView, id);
            if (notificationImageClick == null) {
                break missingId;
            }

            id = R.id.notification_text;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast is checked only now, after all four children have been
            // found.
            return new CustomSportNotificationBinding((RelativeLayout) rootView, notificationIcon,
                    notificationImageClick, notificationText, notificationTitle);
        }
        // getResourceName resolves the numeric id to a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
