// Small replacement for IndexableRecyclerView 1.x (YoKeyword) IndexableEntity: an item of an indexed
// list. getFieldIndexBy is the text it is indexed by (e.g. a city name); the layout hands back the
// pinyin it worked out for that text.
package me.yokeyword.indexablerv;

/**
 * An indexed item; layout sets pinyin.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
