package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import com.mivanor.android.base.ui.BasePopupWindow
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.main.TodoListAdapter
import com.mivanor.android.rainbow.dashboard.main.TodoListDiffCallback
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration

class TodoListPopwindow constructor(ctx:Context):BasePopupWindow(ctx)
{
    private var mPopupView:View? = null
    /**
     * Gets the task type of a tapped row; while null, a tap still dismisses the window.
     */
    private var mOnClickListener:((taskType:String)->Unit)? = null
    private val mTodoListAdapter:TodoListAdapter by lazy {
        TodoListAdapter(TodoListDiffCallback())
    }

    /**
     * Starts empty, so calling show before setupList submits an empty list.
     */
    private var mTaskSuspensionEntityList:List<TaskSuspensionEntity> = ArrayList<TaskSuspensionEntity>()

    /**
     * init must come first: initView looks up views inside mPopupView, which only init inflates.
     */
    init {
        this.init()
        this.initView()
    }

    fun setOnClickListener(listener:(taskType:String)->Unit)
    {
        this.mOnClickListener = listener
    }

    private fun init()
    {
        this.mPopupView = LayoutInflater.from(this.ctx).inflate(R.layout.popwindow_suspension_button,null)
        this.contentView = this.mPopupView

        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        this.setBackgroundDrawable(BitmapDrawable())
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = true
    }

    private fun initView()
    {
        val button:AppCompatImageButton? = this.mPopupView?.findViewById(R.id.mb_button)
        val recyclerViewTodolist:RecyclerView? = this.mPopupView?.findViewById(R.id.rv_todolist)
        recyclerViewTodolist?.adapter = this.mTodoListAdapter
        recyclerViewTodolist?.addItemDecoration( SpaceItemDecoration(8.toDp.toInt(),SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,SpaceItemDecoration.OrientationType.VERTICAL))
        this.mTodoListAdapter.setOnClickListener {
            this.dismiss()
            this.mOnClickListener?.let { listener-> listener.invoke(it)}
        }
        button?.setOnClickListener {
            this.dismiss()
        }
    }

    fun setupList(taskSuspensionEntityList:List<TaskSuspensionEntity>)
    {
        // Only stores the list; the adapter does not see it until the next show.
        this.mTaskSuspensionEntityList = taskSuspensionEntityList
    }

    override fun show(view: View) {
        super.show(view)
        // Submitted on every show, so a list passed to setupList while the window is open appears
        // only at the next show.
        this.mTodoListAdapter.submitList(this.mTaskSuspensionEntityList)
    }


}
