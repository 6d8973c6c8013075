package com.belnovo.boxutca.model;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoxutcaAppTest {

    @Test
    public void manifestApplicationStartsAndIsTheInstance() {
        // Robolectric creates the manifest's Application and runs its onCreate before the test.
        assertSame(RuntimeEnvironment.getApplication(), Boxutca_APP.getInstance());
    }
}
