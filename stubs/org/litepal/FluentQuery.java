// Stand-in for LitePal's FluentQuery (not served here): where(clause, args...) and order(column), then find.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        // Needs where() first, unlike LitePal.
        return LitePal.query(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length), orderBy, isEager);
    }
}
