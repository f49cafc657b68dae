package com.tornevo.core.activity;

import com.tornevo.core.model.CustomQualityModel;

import java.util.function.Function;

/** Reads one field of a custom quality: 2 its quality label, 3 its url. */
public final class FieldMapper implements Function<Object, Object> {
    public final int field;
    public final boolean unused;

    public FieldMapper(int field, boolean unused) {
        this.field = field;
        this.unused = unused;
    }

    @Override
    public Object apply(Object item) {
        CustomQualityModel model = (CustomQualityModel) item;
        return field == 2 ? model.getQuality() : model.getUrl();
    }
}
