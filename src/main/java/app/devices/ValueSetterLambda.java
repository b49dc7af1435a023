/*
 * Click handler that selects a row in the main view model by the id stored in its DaitaRow. Both
 * classId branches call select with holder.id and return Unit, so classId does not change the
 * effect.
 */
package app.devices;

import app.tunnel.DaitaRow;
import app.tunnel.MainViewModel;

import callbacks.ClickHandler;

import kotlin.Unit;

public final class ValueSetterLambda implements ClickHandler {
    public final int classId;
    public final DaitaRow holder;
    public final MainViewModel viewModel;

    public ValueSetterLambda(MainViewModel mainViewModel, DaitaRow daitaRow, int classId) {
        this.classId = classId;
        this.viewModel = mainViewModel;
        this.holder = daitaRow;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // holder.id is read on each click rather than captured in the constructor.
                long id = this.holder.id;
                this.viewModel.select(id);
                break;
            }
            default: {
                long id = this.holder.id;
                this.viewModel.select(id);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
