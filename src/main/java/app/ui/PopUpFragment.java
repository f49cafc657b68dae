package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.utils.ClickDispatcher;

/**
 * Shows the pop-up of its arguments ("id", "title", "typeFlag", "url") as a dialog; a tap on it
 * closes it and opens what its type names (ClickDispatcher 11), Close only closes it.
 */
public class PopUpFragment extends BaseFragment {
    public Dialog popUpDialog;


    public PopUpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        PopUpModel model = new PopUpModel(args.getString("id", ""), args.getString("title", ""), args.getString("typeFlag", ""), args.getString("url", ""));
        popUpDialog = new Dialog(requireContext());
        popUpDialog.setContentView(R.layout.pop_up_dialog);
        TextView title = popUpDialog.findViewById(R.id.pop_up_title);
        title.setText(model.getTitle());
        title.setOnClickListener(new ClickDispatcher(11, this, model));
        popUpDialog.findViewById(R.id.pop_up_close).setOnClickListener(view -> popUpDialog.dismiss());
        popUpDialog.show();
        return new FrameLayout(requireContext());
    }

    @Override
    public void onDestroyView() {
        popUpDialog.dismiss();
        super.onDestroyView();
    }
}
