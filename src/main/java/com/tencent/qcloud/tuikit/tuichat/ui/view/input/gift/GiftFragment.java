/*
 * Shows a chat input panel for sending gifts: a paged grid of gifts, a horizontal row of quantity
 * choices, the coin balance and a send button. The single selected gift is stored as a page index
 * and an in-page index, each kept in its own deque that holds at most one value. Grid clicks move
 * this selection, and the send button reads it to look up the gift in the flat gift list. Coin
 * balance comes from the "coinNum" argument and is refreshed through EventBus events posted after
 * a coin top-up service returns a new balance. onDestroy resets the selection to the first gift,
 * the first page and the first quantity.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.gift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ResourceUtils;
import com.tencent.qcloud.tuicore.bean.GiftCoinAddBean;
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.gift.Gift;
import com.tencent.qcloud.tuikit.tuichat.component.gift.GiftManager;
import com.tencent.qcloud.tuikit.tuichat.component.gift.GiftNumBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.EmojiIndicatorView;
import com.nordavex.commonlibrary.utils.ITestCoinAdd;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so balance events reach only a
 * fragment that has been created.
 */
public class GiftFragment extends BaseInputFragment implements View.OnClickListener {
    WrapContentViewPager giftViewPager;
    EmojiIndicatorView giftIndicator;
    ConstraintLayout giftGroup;
    RecyclerView mRcvView;
    TextView mTvCoin;
    TextView mTvSend;

    /**
     * Flat gift list from GiftManager; a gift's index here is page * (columns * rows) + position
     * in page.
     */
    ArrayList<Gift> giftList;
    ArrayList<View> ViewPagerItems = new ArrayList<>();
    /**
     * Quantity options shown by the title adapter; positionSelectedGiftNum indexes into this list.
     */
    List<GiftNumBean> giftNumBeanList = new ArrayList<>();
    /**
     * Receives single-gift clicks and send requests; it can be set by setListener or taken from an
     * attaching activity that implements the interface.
     */
    private OnGiftClickListener listener;
    TitleAdapter titleAdapter;
    //发送礼物数量选中位置
    private int positionSelectedGiftNum = 0;

    //记录礼物位置
    private ConcurrentLinkedDeque concurrentLinkedDequeOuter = new ConcurrentLinkedDeque();
    /**
     * Every offer in this class is preceded by clear, so each deque holds zero or one Integer;
     * empty means no recorded selection.
     */
    private ConcurrentLinkedDeque concurrentLinkedDequeInner = new ConcurrentLinkedDeque();
    //记录当前页位置
    private int positionOuterLast = 0;
    //行列数
    private int columns = 5;
    private int rows = 2;

    /**
     * Balance compared against quantity times gift price when sending.
     */
    private Double coinNum = 0D;

    /**
     * Arguments start empty; callers are expected to put "coinNum" in them, otherwise initRcvView
     * reads a balance of 0.
     */
    public static GiftFragment Instance() {
        GiftFragment fragment = new GiftFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        // An activity implementing the listener replaces any listener set earlier by setListener.
        if (activity instanceof OnGiftClickListener) {
            listener = (OnGiftClickListener) activity;
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Loaded before the view is created because onCreateView builds the pages from this list.
        giftList = GiftManager.getGiftList();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSaveInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Makes the panel as tall as the soft keyboard so switching between keyboard and gift
        // panel keeps the same height.
        layoutParams.height = SoftKeyBoardUtil.getSoftKeyBoardHeight();
        view.setLayoutParams(layoutParams);

        giftViewPager = (WrapContentViewPager) view.findViewById(R.id.gift_viewPager);
        giftIndicator = (EmojiIndicatorView) view.findViewById(R.id.gift_indicator);
        giftGroup = (ConstraintLayout) view.findViewById(R.id.gift_view_group);
        mTvCoin = (TextView) view.findViewById(R.id.tv_coin);
        mTvSend = (TextView) view.findViewById(R.id.tv_send);
        mTvCoin.setOnClickListener(this);
        mTvSend.setOnClickListener(this);

        mRcvView = (RecyclerView)view.findViewById(R.id.rcv_view);
        initRcvView();
        initViews();

        return view;
    }

    private void initRcvView(){
        // getDouble falls back to 0 when the argument is absent.
        coinNum = getArguments().getDouble("coinNum",0);

        mTvCoin.setText(coinNum+"  >");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvView.setLayoutManager(linearLayoutManager);
        titleAdapter = new TitleAdapter(giftNumBeanList,getContext());
        mRcvView.setAdapter(titleAdapter);

        // On the first view creation the deques are still empty (they are filled later in
        // initViewPager), so the quantity list is rebuilt; on a later view recreation with a
        // recorded selection the list and its selection flags are kept.
        if(concurrentLinkedDequeOuter.isEmpty() || concurrentLinkedDequeInner.isEmpty()){
            giftNumBeanList.clear();
        }

        if(giftNumBeanList.size()<=0){
            giftNumBeanList.addAll(GiftManager.getGiftNumList());
            titleAdapter.notifyDataSetChanged();
        }

        titleAdapter.setOnGiftListener(new TitleAdapter.OnGiftListener() {
            @Override
            public void gift(int pos,GiftNumBean giftNumBean) {
                //修改发送礼物数量选中状态
                //重置之前选中位置
                giftNumBeanList.get(positionSelectedGiftNum).setSelected(false);
                // Redraws only the old and new rows instead of the whole list.
                titleAdapter.notifyItemChanged(positionSelectedGiftNum);
                //记录选中位置
                giftNumBeanList.get(pos).setSelected(true);
                titleAdapter.notifyItemChanged(pos);
                // Stored so the next click can clear this row and the send button can read its
                // quantity.
                positionSelectedGiftNum = pos;
            }
        });
    }

    private void initViews(){
        initViewPager(giftList,5,2);
    }

    /**
     * Pages are built with the given grid size; columns and rows are stored first because
     * getPagerCount and the page slicing read the fields.
     */
    private void initViewPager(ArrayList<Gift> gifts, int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        intiIndicator(gifts);
        ViewPagerItems.clear();
        int pageCont = getPagerCount(gifts);
        for (int i = 0; i < pageCont; i++) {
            ViewPagerItems.add(getViewPagerItem(i, gifts));
        }

        // 默认选中第一个
        if (giftList.get(0).isSelected()){
            // Records page 0, item 0 as the selection only when GiftManager delivers the first
            // gift already flagged; otherwise the deques stay empty and grid clicks return early.
            concurrentLinkedDequeOuter.clear();
            concurrentLinkedDequeInner.clear();

            concurrentLinkedDequeOuter.offer(0);
            concurrentLinkedDequeInner.offer(0);
            positionOuterLast = 0;
        }
        giftViewPager.setCurrentItem(0);

        GiftVPAdapter mVpAdapter = new GiftVPAdapter(ViewPagerItems);
        giftViewPager.setAdapter(mVpAdapter);
        // oldPosition lets the indicator animate from the previous page; positionOuterLast is the
        // page later grid clicks use as the clicked page.
        giftViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int oldPosition = 0;

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                giftIndicator.playBy(oldPosition, position);
                oldPosition = position;
                positionOuterLast = position;
            }
        });
    }

    private void intiIndicator(ArrayList<Gift> gifts) {
        giftIndicator.init(getPagerCount(gifts));
    }

    /**
     * Delivered on the main thread so the balance TextView can be updated directly; events with
     * isAdd false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinNumUpdate(GiftCoinAddBean bean){
        if(bean.isAdd()){
            coinNum = bean.getCoinNum();
            mTvCoin.setText(coinNum+"  >");
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_coin){
            // Takes the first ITestCoinAdd implementation found by ServiceLoader; its callback
            // stores the new balance and posts an event that coinNumUpdate on this fragment
            // receives to refresh the text.
            ITestCoinAdd service = ServiceLoader.load(
                    ITestCoinAdd.class).iterator().next();
            service.coinAdd(coinNum, coinNumAdd -> {
                coinNum = coinNumAdd;
                EventBus.getDefault().post(new GiftCoinAddBean(true,coinNum));
            });
        } else if(v.getId() == R.id.tv_send){

            // element reads the head without removing it, so sending keeps the current gift
            // selected.
            Object oldposOuter = concurrentLinkedDequeOuter.element();
            Object oldposInner = concurrentLinkedDequeInner.element();
            if(oldposOuter == null || oldposInner == null){
                return;
            }
            positionOuter = (int) oldposOuter;
            positionInner = (int) oldposInner;
            // Example: page 1, item 3 with a 5 x 2 grid gives index 1 * 10 + 3 = 13.
            Gift gift = giftList.get((positionOuter) * (columns * rows) + positionInner);

            //金币余额数量判断
            if(coinNum < giftNumBeanList.get(positionSelectedGiftNum).getNum() * gift.getGiftPrice()){
                // Balance is short: for quantity 10 and price 5 the cost is 50, so a balance of 30
                // opens the top-up flow instead of sending.
                ITestCoinAdd service = ServiceLoader.load(
                        ITestCoinAdd.class).iterator().next();
                service.coinAdd(coinNum, coinNumAdd -> {
                    coinNum = coinNumAdd;
                    EventBus.getDefault().post(new GiftCoinAddBean(true,coinNum));
                });
            }else{
                // Enough coins: the listener gets the gift and the selected quantity; the balance
                // is not reduced here.
                listener.onCustomGiftClick(gift,giftNumBeanList.get(positionSelectedGiftNum).getNum());
            }
        }
    }

    /**
     * Ceiling division by gifts per page: 23 gifts at 10 per page gives 23 % 10 = 3, so 2 + 1 = 3
     * pages; 20 gifts gives exactly 2.
     */
    private int getPagerCount(ArrayList<Gift> gifts) {
        int count = gifts.size();
        return count % (columns * rows) == 0 ? count / (columns * rows) : count / (columns * rows) + 1;
    }

    /**
     * Returns the grid itself as the page view, which is why other code casts ViewPagerItems
     * entries to GridView.
     */
    private View getViewPagerItem(int positionOuter, ArrayList<Gift> gifts) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_gift_grid, null);

        MultiGridView gridview = (MultiGridView) layout.findViewById(R.id.chart_gift_gv);

        final List<Gift> subList = new ArrayList<Gift>();
        // Slice for this page, clamped to the list end: with 23 gifts page 2 takes indexes 20 to
        // 23, i.e. 3 gifts; the copy holds the same Gift objects as giftList.
        subList.addAll(gifts.subList(columns * rows * positionOuter, (columns * rows) * (positionOuter + 1) > gifts.size() ? gifts.size() : (columns * rows) * (positionOuter + 1)));

        final GiftGVAdapter mGvAdapter = new GiftGVAdapter(subList, getActivity());
        gridview.setAdapter(mGvAdapter);
        gridview.setNumColumns(columns);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // poll removes the old selection; with nothing recorded the click is ignored.
                Object oldposOuter = concurrentLinkedDequeOuter.poll();
                Object oldposInner = concurrentLinkedDequeInner.poll();
                if(oldposOuter == null || oldposInner == null){
                    return;
                }
                int positionOuter = (int) oldposOuter;
                int positionInner = (int) oldposInner;

                // 刷新选择MultiGridView
                GridView pre = (GridView) ViewPagerItems.get(positionOuter);
                // Clears the old highlight through the adapter of the page it was on, which may
                // differ from the clicked page.
                GiftGVAdapter gvAdapter = (GiftGVAdapter) pre.getAdapter();
                gvAdapter.refresh(positionInner, false);
                // giftList更新
                giftList.get(positionOuter * (columns * rows) + positionInner).setSelected(false);

                // 刷新当前MultiGridView
                subList.get(position).setSelected(true);
                // The clicked gift is marked through subList and then through giftList at the
                // current page offset.
                mGvAdapter.notifyDataSetChanged();
                // giftList更新
                giftList.get((positionOuterLast) * (columns * rows) + position).setSelected(true);

                // 更新当前选择礼物位置
                concurrentLinkedDequeOuter.clear();
                concurrentLinkedDequeInner.clear();
                // The new selection is the clicked position on the page currently shown.
                concurrentLinkedDequeOuter.offer(positionOuterLast);
                concurrentLinkedDequeInner.offer(position);
                if (listener != null) {
                    listener.onGiftClick(subList.get(position));
                }
            }
        });
        return gridview;
    }
    /**
     * Serves pre-built page views; the view itself is the key object, so isViewFromObject compares
     * identity.
     */
    class GiftVPAdapter extends PagerAdapter {
        private List<View> views;

        public GiftVPAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * Adds the stored page view to the pager and returns it as the key for destroyItem and
         * isViewFromObject.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Read by the send button and by onDestroy from the recorded selection.
     */
    private int positionOuter = 0;
    private int positionInner = 0;
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // poll empties the deques while taking the recorded page and item to clear.
        Object oldposOuter = concurrentLinkedDequeOuter.poll();
        Object oldposInner = concurrentLinkedDequeInner.poll();
        positionOuter = (int) oldposOuter;
        positionInner = (int) oldposInner;

        // 刷新选择MultiGridView
        GridView pre = (GridView) ViewPagerItems.get(positionOuter);
        // Same clear step as a grid click: unhighlight the recorded gift in its page and in
        // giftList.
        GiftGVAdapter gvAdapter = (GiftGVAdapter) pre.getAdapter();
        gvAdapter.refresh(positionInner, false);
        // giftList更新
        giftList.get(positionOuter * (columns * rows) + positionInner).setSelected(false);

        // 选中第一页第一个礼物
        GridView view = (GridView) ViewPagerItems.get(0);
        GiftGVAdapter gvAdapter1 = (GiftGVAdapter) view.getAdapter();
        gvAdapter1.refresh(0, true);
        // giftList更新
        giftList.get(0).setSelected(true);

        // First gift on the first page becomes the selection again.
        giftViewPager.setCurrentItem(0);

        //重置发送礼物数量
        giftNumBeanList.get(0).setSelected(true);
        // Marks the first quantity and clears the flag on the recorded one, redrawing both rows.
        titleAdapter.notifyItemChanged(0);
        giftNumBeanList.get(positionSelectedGiftNum).setSelected(false);
        titleAdapter.notifyItemChanged(positionSelectedGiftNum);


        // Empties the deques and sets every position back to 0 for the next time the panel is
        // shown.
        concurrentLinkedDequeOuter.clear();
        concurrentLinkedDequeInner.clear();
        positionOuter = 0;
        positionInner = 0;
        positionOuterLast = 0;
        positionSelectedGiftNum = 0;
    }

    /**
     * onGiftClick fires on each grid tap; onCustomGiftClick fires on send with the chosen
     * quantity.
     */
    public interface OnGiftClickListener {
        void onGiftClick(Gift gift);
        void onCustomGiftClick(Gift gift, int num);
    }

    /**
     * Grid adapter for one page; its list is that page's slice, so positions are in-page indexes.
     */
    class GiftGVAdapter extends BaseAdapter {
        private List<Gift> list;
        private Context mContext;

        public GiftGVAdapter(List<Gift> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int location) {
            return list.get(location);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses row views through the ViewHolder stored as the view tag and rebinds every field
         * on each call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            Gift gift = list.get(position);

            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gift, null);
                viewHolder.constraintItem = convertView.findViewById(R.id.constraint_item);
                viewHolder.ivGift = convertView.findViewById(R.id.iv_gift);
                viewHolder.tvGiftName = convertView.findViewById(R.id.tv_gift_name);
                viewHolder.tvGiftPrice = convertView.findViewById(R.id.tv_gift_price);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The gift thumb string is looked up as a mipmap resource name.
            viewHolder.ivGift.setImageResource(ResourceUtils.getMipmapIdByName(gift.getGiftThumb()));
            viewHolder.tvGiftName.setText(gift.getGiftName());
            viewHolder.tvGiftPrice.setText(""+gift.getGiftPrice());
            // Red background for the selected gift, white for all others.
            viewHolder.constraintItem.setBackgroundResource(gift.isSelected() ? R.drawable.chat_gift_item_shape_red : R.drawable.chat_gift_item_shape_white);
            return convertView;
        }

        /**
         * Sets one gift's flag and redraws the whole grid.
         */
        public void refresh(int pos, boolean isSelected) {
            this.list.get(pos).setSelected(isSelected);
            notifyDataSetChanged();
        }

        class ViewHolder {
            ConstraintLayout constraintItem;
            ImageView ivGift;
            TextView tvGiftName;
            TextView tvGiftPrice;
        }

    }

    /**
     * Quantity row adapter; selection state lives in each GiftNumBean and is drawn through the
     * text view's selected state.
     */
    static class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {

        private List<GiftNumBean> list;
        private Context mContext;
        private OnGiftListener onGiftListener;

        public interface OnGiftListener{
            void gift(int pos,GiftNumBean giftNumBean);
        }
        public TitleAdapter(List<GiftNumBean> list,Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @NonNull
        @Override
        public TitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_gift, parent, false);
            return new TitleAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TitleAdapter.ViewHolder holder, int position) {
            GiftNumBean giftNumBean = list.get(position);
            holder.tvTitle.setText(""+giftNumBean.getNum());
            holder.tvTitle.setSelected(giftNumBean.isSelected());
            holder.constraintItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the holder's current layout position, so clicks stay correct after
                    // rows are redrawn; the listener must be set before any click.
                    onGiftListener.gift(holder.getLayoutPosition(),giftNumBean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return null == list ? 0 : list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder{
            ConstraintLayout constraintItem;
            TextView tvTitle;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                constraintItem = itemView.findViewById(R.id.constraint_item);
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }

        public void setOnGiftListener(OnGiftListener onGiftListener){
            this.onGiftListener = onGiftListener;
        }
    }
}
