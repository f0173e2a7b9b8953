/*
 * Wraps the main_activity layout, a LinearLayout root holding a TitleBarLayout, a ViewPager2, two
 * UnreadCountTextViews and several TextViews, ImageViews and RelativeLayouts. inflate builds the
 * tree and passes it to bind. bind looks up all thirteen children by id in field order and builds
 * the binding only when every one is found. The first missing id ends the lookup with an exception
 * naming it. The fields are final, so later code can change the views but not which views the
 * binding points at.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.nordavex.mybird.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Root of the tree and the object getRoot returns; bind assumes it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactBtnGroup;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final TitleBarLayout mainTitleBar;

  @NonNull
  public final TextView mine;

  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  @NonNull
  public final UnreadCountTextView newFriendTotalUnread;

  @NonNull
  public final ImageView tabContactIcon;

  @NonNull
  public final ImageView tabConversationIcon;

  @NonNull
  public final ImageView tabProfileIcon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; the only caller is bind, after all thirteen lookups have returned non-null views.
   */
  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull RelativeLayout contactBtnGroup, @NonNull TextView conversation,
      @NonNull RelativeLayout conversationBtnGroup, @NonNull TitleBarLayout mainTitleBar,
      @NonNull TextView mine, @NonNull UnreadCountTextView msgTotalUnread,
      @NonNull RelativeLayout myselfBtnGroup, @NonNull UnreadCountTextView newFriendTotalUnread,
      @NonNull ImageView tabContactIcon, @NonNull ImageView tabConversationIcon,
      @NonNull ImageView tabProfileIcon, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactBtnGroup = contactBtnGroup;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.mainTitleBar = mainTitleBar;
    this.mine = mine;
    this.msgTotalUnread = msgTotalUnread;
    this.myselfBtnGroup = myselfBtnGroup;
    this.newFriendTotalUnread = newFriendTotalUnread;
    this.tabContactIcon = tabContactIcon;
    this.tabConversationIcon = tabConversationIcon;
    this.tabProfileIcon = tabProfileIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached, carries no parent-based layout params and must
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: it gets false here and addView runs below instead. A
    // non-null parent is therefore a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so breaking out leaves id pointing at the missing
    // view for the message below. The order here decides which view is reported when several are
    // absent.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_btn_group;
      RelativeLayout contactBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation;
      TextView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_btn_group;
      RelativeLayout conversationBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationBtnGroup == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      // The found view is cast to the declared type at this assignment. A view with this id of
      // another class throws ClassCastException instead of taking the missing-id path.
      TitleBarLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      // Both unread badges are required like every other child; a layout without one fails binding
      // rather than leaving the field null.
      UnreadCountTextView msgTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      id = R.id.new_friend_total_unread;
      UnreadCountTextView newFriendTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (newFriendTotalUnread == null) {
        break missingId;
      }

      id = R.id.tab_contact_icon;
      ImageView tabContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabContactIcon == null) {
        break missingId;
      }

      id = R.id.tab_conversation_icon;
      ImageView tabConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabConversationIcon == null) {
        break missingId;
      }

      id = R.id.tab_profile_icon;
      ImageView tabProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileIcon == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the root itself is cast to LinearLayout, not looked
      // up.
      return new MainActivityBinding((LinearLayout) rootView, contact, contactBtnGroup,
          conversation, conversationBtnGroup, mainTitleBar, mine, msgTotalUnread, myselfBtnGroup,
          newFriendTotalUnread, tabContactIcon, tabConversationIcon, tabProfileIcon, viewPager);
    }
    // Maps the id to its package:type/name string, so the exception names the view (for example
    // one ending in id/view_pager) instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
