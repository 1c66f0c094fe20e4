package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseFragment;
import com.talrivel.kaibiedu.presenter.test.TestContract;
import com.talrivel.kaibiedu.presenter.test.TestPresenter;

/**
 * Bare fragment for TestPresenter, whose contract declares nothing: no views, data or handlers.
 */
public class TestFragment extends BaseFragment<TestPresenter> implements TestContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }
}
