/*
 * Forwards the PDF viewer's load-complete and error events for one TestOmrSolutionActivity to that
 * activity's static onPdfLoaded and onPdfError, passing the int or the throwable on unchanged.
 */
package com.tornevo.core.activity;

public final class TestOmrSolutionCallback implements com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, com.github.barteksc.pdfviewer.listener.OnErrorListener {
    public final TestOmrSolutionActivity activity;

    public TestOmrSolutionCallback(TestOmrSolutionActivity testOmrSolutionActivity) {
        this.activity = testOmrSolutionActivity;
    }

    @Override
    public void loadComplete(int position) {
        TestOmrSolutionActivity.onPdfLoaded(this.activity, position);
    }

    @Override
    public void onError(Throwable error) {
        TestOmrSolutionActivity.onPdfError(this.activity, error);
    }
}
