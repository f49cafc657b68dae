/*
 * Handles a tap on a test-title row, using a type code fixed at construction to pick one of three
 * actions on the row's model. Types 0 and 3 ask the handler's test controller for the attempt
 * count, passing true. Types 1 and 4 open the PDF through the handler after a purchase check. Type
 * 2 and every code outside 0 to 4 launch the ExoPlayer activity with the solution video and title.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestTitleModel;

public final class TestTitleClickListener implements View.OnClickListener {
    public final int type;
    public final TestTitleHandler adapter;
    public final TestTitleModel model;

    public TestTitleClickListener(
            TestTitleHandler adapter,
            TestTitleModel model,
            int type
    ) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0:
                this.adapter.testController.getTestAttemptsCount(this.model, true);
                break;

            case 1:
                {
                    TestTitleHandler adapter = this.adapter;
                    TestTitleModel model = this.model;
                    // Purchase gate: a model whose free flag is "0" needs a freeFilter that is
                    // neither null nor "0". Otherwise a toast is shown and the break leaves the
                    // switch without opening. Example: flag "0" with filter "1" opens; flag "1"
                    // opens whatever the filter holds.
                    if ("0".equals(model.getFreeFlag())) {
                        String purchaseStatus = adapter.freeFilter;
                        if (purchaseStatus == null || "0".equals(purchaseStatus)) {
                            Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    adapter.openPdf(model);
                    break;
                }

            case 2:
                {
                    Context context = this.adapter.context;
                    // The player receives the solution video and the title together in one bundle
                    // under the key model.
                    Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                    intent.putExtra("model",
                            new CustomExoPlayerBundle(this.model.getTestSolutionsVideo(), this.model.getTitle()));
                    context.startActivity(intent);
                    break;
                }

            case 3:
                adapter.testController.getTestAttemptsCount(this.model, true);
                break;

            case 4:
                {
                    TestTitleHandler adapter = this.adapter;
                    TestTitleModel model = this.model;
                    // Same purchase gate as type 1, with the same toast when it fails.
                    if ("0".equals(model.getFreeFlag())) {
                        String purchaseStatus = adapter.freeFilter;
                        if (purchaseStatus == null || "0".equals(purchaseStatus)) {
                            Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    adapter.openPdf(model);
                    break;
                }

            // Any code outside 0 to 4 behaves like type 2.
            default:
                {
                    Context context = this.adapter.context;
                    Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                    intent.putExtra("model",
                            new CustomExoPlayerBundle(this.model.getTestSolutionsVideo(), this.model.getTitle()));
                    context.startActivity(intent);
                    break;
                }
        }
    }
}
