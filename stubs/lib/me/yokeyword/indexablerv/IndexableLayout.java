// Small replacement for IndexableRecyclerView 1.x (YoKeyword) IndexableLayout: a RecyclerView listing
// the IndexableAdapter's items sorted and grouped under title rows by the initial letter of their
// pinyin (worked out with the platform's ICU Han-Latin transliterator where it exists; other initials
// go under "#"), with an index bar of the letters at the right edge: touching a letter jumps to its
// group and shows it in the overlay view set up by setOverlayStyle_MaterialDesign.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * setAdapter and setCompareMode both rebuild rowList through onDataChanged, and that one list
 * feeds the Rows recycler adapter, the IndexBar letters and jumpTo. A title row has a null entity;
 * an item row keeps its entity and its index in the adapter's list, which the click listener
 * receives. Each rebuild also writes the computed pinyin back into the entity.
 */
public class IndexableLayout extends FrameLayout {
    /** Sorts by initial letter only, keeping the given order inside a group. */
    public static final int MODE_FAST = 0;
    /** Sorts by the whole pinyin. */
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = 1, TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final Rows rows = new Rows();
    private TextView overlayView;
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private Object transliterator;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rows);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams((int) (24 * context.getResources().getDisplayMetrics().density),
                LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) this.adapter.attach(null);
        this.adapter = adapter;
        adapter.attach(this);
        onDataChanged();
    }

    public void setCompareMode(int mode) {
        this.compareMode = mode;
        onDataChanged();
    }

    /** A round overlay in the given colour (0: a default grey) that shows the letter being touched. */
    public void setOverlayStyle_MaterialDesign(int color) {
        if (overlayView == null) {
            float density = getResources().getDisplayMetrics().density;
            overlayView = new TextView(getContext());
            overlayView.setGravity(Gravity.CENTER);
            overlayView.setTextColor(0xffffffff);
            overlayView.setTextSize(32);
            overlayView.setVisibility(GONE);
            int size = (int) (72 * density);
            addView(overlayView, new LayoutParams(size, size, Gravity.CENTER));
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color != 0 ? color : 0xcc666666);
        overlayView.setBackground(background);
    }

    public TextView getOverlayView() {
        return overlayView;
    }

    // ---- grouping ----

    private static class Row {
        final String title;
        final IndexableEntity entity;
        final int originalPosition;
        final String pinyin;

        Row(String title, IndexableEntity entity, int originalPosition, String pinyin) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.pinyin = pinyin;
        }
    }

    private final List<Row> rowList = new ArrayList<>();

    void onDataChanged() {
        rowList.clear();
        List<Row> items = new ArrayList<>();
        if (adapter != null) {
            List<? extends IndexableEntity> datas = adapter.getItems();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                String pinyin = toPinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                items.add(new Row(indexOf(pinyin), entity, i, pinyin));
            }
        }
        Collections.sort(items, (a, b) -> {
            int c = compareTitles(a.title, b.title);
            if (c != 0 || compareMode != MODE_ALL_LETTERS) return c;
            return a.pinyin.compareTo(b.pinyin);
        });
        String current = null;
        for (Row item : items) {
            if (!item.title.equals(current)) {
                current = item.title;
                rowList.add(new Row(current, null, -1, null));
            }
            rowList.add(item);
        }
        rows.notifyDataSetChanged();
        indexBar.update();
    }

    private static int compareTitles(String a, String b) {
        if (a.equals(b)) return 0;
        if ("#".equals(a)) return 1;
        if ("#".equals(b)) return -1;
        return a.compareTo(b);
    }

    private static String indexOf(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Lower-case latin letters without spaces for the text (e.g. "beijing"), or the text itself where no transliteration exists. */
    private String toPinyin(String text) {
        if (text == null) return "";
        String latin = text;
        // Below API 29 no pinyin is worked out and the text is only lower-cased, so a Chinese name
        // starts with no latin letter and goes under "#"; the library itself works out pinyin on
        // every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                if (transliterator == null) transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
                latin = ((android.icu.text.Transliterator) transliterator).transliterate(text);
            } catch (RuntimeException e) {
                latin = text;
            }
        }
        return latin.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /**
     * True when the row at this recycler position is an item and the row below it is an item too
     * (same group), i.e. where a divider between items belongs.
     */
    public boolean hasItemBelow(int position) {
        return position >= 0 && position + 1 < rowList.size()
                && rowList.get(position).entity != null && rowList.get(position + 1).entity != null;
    }

    private int titlePosition(String title) {
        for (int i = 0; i < rowList.size(); i++) {
            if (rowList.get(i).entity == null && rowList.get(i).title.equals(title)) return i;
        }
        return -1;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Row row : rowList) if (row.entity == null) titles.add(row.title);
        return titles;
    }

    private void jumpTo(String title) {
        int position = titlePosition(title);
        if (position < 0) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        else recyclerView.scrollToPosition(position);
    }

    // ---- recycler adapter ----

    @SuppressWarnings("unchecked")
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rowList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rowList.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder = viewType == TYPE_TITLE
                    ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
            if (viewType == TYPE_CONTENT) {
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    if (position == RecyclerView.NO_POSITION || listener == null) return;
                    Row row = rowList.get(position);
                    listener.onItemClick(v, row.originalPosition, position, row.entity);
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rowList.get(position);
            if (row.entity == null) adapter.onBindTitleViewHolder(holder, row.title);
            else adapter.onBindContentViewHolder(holder, row.entity);
        }
    }

    // ---- index bar ----

    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float letterHeight;
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            letterHeight = 18 * density;
            paint.setTextSize(12 * density);
            paint.setColor(0xff666666);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void update() {
            letters = titles();
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    resolveSize((int) (letters.size() * letterHeight), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, letterHeight * (i + 0.75f), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) return false;
            int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / letterHeight)));
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    jumpTo(letters.get(index));
                    if (overlayView != null) {
                        overlayView.setText(letters.get(index));
                        overlayView.setVisibility(VISIBLE);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (overlayView != null) overlayView.setVisibility(GONE);
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
