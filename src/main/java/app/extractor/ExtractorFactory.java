/*
 * Builds one a_2 from a b_2 input; implementations supply the construction.
 */
package app.extractor;

import app.callbacks.a_2;
import h5.b_2;

public interface ExtractorFactory {
    public a_2 create(b_2 input);
}
