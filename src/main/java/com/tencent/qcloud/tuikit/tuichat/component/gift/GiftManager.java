/*
 * Builds the gift catalogue and the fixed list of send quantities on first use, then caches both
 * in static lists shared by every caller. Afterwards each getter returns the same live list, so
 * selection changes on the returned items persist.
 */
package com.tencent.qcloud.tuikit.tuichat.component.gift;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GiftManager {

    private static ArrayList<Gift> giftList = new ArrayList<>();
    private static ArrayList<GiftNumBean> giftNumList = new ArrayList<>();

    public static ArrayList<Gift> getGiftList() {
        if (giftList.size() > 0) {
            return giftList;
        }

        // gift.json must hold a non-empty JSON array of Gift objects, because get(0) follows.
        // Guava's TypeToken gives Gson the generic list type.
        String jsonStr = ResourceUtils.readAssets2String("gift.json");
        ArrayList<Gift> giftListTemp = GsonUtils.fromJson(jsonStr,
                new TypeToken<ArrayList<Gift>>(){}.getType());
        giftList.addAll(giftListTemp);
        giftList.get(0).setSelected(true);

        return giftList;
    }

    public static List<GiftNumBean> getGiftNumList() {
        if (giftNumList.size() > 0) {
            return giftNumList;
        }
        // Five quantities, 1, 5, 10, 20 and 50, with 1 preselected.
        giftNumList.add(new GiftNumBean(1, true));
        giftNumList.add(new GiftNumBean(5, false));
        giftNumList.add(new GiftNumBean(10, false));
        giftNumList.add(new GiftNumBean(20, false));
        giftNumList.add(new GiftNumBean(50, false));

        return giftNumList;
    }
}
