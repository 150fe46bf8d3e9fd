/*
 * Checks a list of Long values against a LongList constraint: initialize copies the annotation's
 * min, max and allowBlank into fields once, and isValid reads them for every list it checks.
 */
package cn.quamelin.app.autoconfigure.validator.impl;

import cn.quamelin.app.autoconfigure.validator.LongList;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.List;

public class LongListValidator implements ConstraintValidator<LongList,List<Long>> {
    private long min;
    private long max;
    private boolean allowBlank;

    @Override
    public void initialize(LongList constraintAnnotation) {
        this.max=constraintAnnotation.max();
        this.min=constraintAnnotation.min();
        this.allowBlank=constraintAnnotation.allowBlank();
    }

    @Override
    public boolean isValid(List<Long> value, ConstraintValidatorContext context) {
        // A null list and an empty list are handled alike, and both pass only when allowBlank is
        // set.
        if (value==null || value.isEmpty()) {
            return this.allowBlank;
        } else {
            for(Long o:value){
                // Both bounds are inclusive, and the first null element or element outside
                // [min, max] fails the whole list.
                if (o==null || o < min || o>max) {
                    return false;
                }
            }
            // Reached only when every element is present and in range, e.g. [3, 5] with min 1 and
            // max 5 passes.
            return true;
        }
    }
}
