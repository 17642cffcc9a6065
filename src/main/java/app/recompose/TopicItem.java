/*
 * List entry for a topic, keyed by id, index, topic id and highlight flag. Equality and hashing
 * use all four, while toString shows only the topic id, as in topic:[news].
 */
package app.recompose;

import text.HashHelper;

public final class TopicItem extends ViewItem {
    public final int id;
    public final int index;
    public final String topicId;
    public final boolean highlighted;

    /**
     * The parameter order differs from the field order: highlighted comes first, and id and index
     * last.
     */
    public TopicItem(boolean highlighted, String topicId, int id, int index) {
        super();
        wi.q_2.q(topicId, "topicId");
        this.id = id;
        this.index = index;
        this.topicId = topicId;
        this.highlighted = highlighted;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicItem)) {
            return false;
        }
        TopicItem topicItem = (TopicItem) obj;
        return this.id == topicItem.id && this.index == topicItem.index && wi.q_2.d(this.topicId, topicItem.topicId) && this.highlighted == topicItem.highlighted;
    }

    @Override
    public final int hashCode() {
        // The hash starts at (id*31 + index)*31, which is 1023 for id 1 and index 2. It then
        // combines topicId and adds 1 when highlighted.
        return HashHelper.combineHash(this.topicId, ((this.id * 31) + this.index) * 31, 31) + (this.highlighted ? 1 : 0);
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndFinish(new StringBuilder("topic:["), this.topicId, "]");
    }
}
