/*
 * Shows medical record entries as rows of exam hospital and report date. As a ListAdapter it takes
 * lists through submitList and uses the given diff callback to find changed rows. Taps go to the
 * callback set with setOnClick, which does nothing until it is set.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse
import com.mivanor.android.rainbow.R

class MedicalRecordsAdapter(diffCallback: DiffUtil.ItemCallback<MedicalRecordsResponse>) :
    ListAdapter<MedicalRecordsResponse, MedicalRecordsAdapter.MedicalRecordsViewHolder>(diffCallback) {


    private var onClick: (data: MedicalRecordsResponse) -> Unit = {}
    fun setOnClick(onClick: (MedicalRecordsResponse) -> Unit) {
        this.onClick = onClick
    }

    class MedicalRecordsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvHospitalName: AppCompatTextView
        val mTvReportTime: AppCompatTextView
        val mTvCheckDetail: AppCompatTextView

        init {
            mTvHospitalName = itemView.findViewById(R.id.tv_hospital_name)
            mTvReportTime = itemView.findViewById(R.id.tv_report_time)
            mTvCheckDetail = itemView.findViewById(R.id.tv_check_detail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicalRecordsViewHolder {
        return MedicalRecordsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_medical_records, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MedicalRecordsViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        // The listener is replaced on every bind, so a recycled row always reports the item it now
        // shows; it reads the onClick field at tap time, so a callback set after binding still
        // takes effect.
        holder.itemView.setOnClickListener {
            onClick(item)
        }
        holder.mTvHospitalName.text = item.phyExamHospital
        // A null reportDate becomes an empty string, so the format argument is never null.
        holder.mTvReportTime.text =
            context.getString(R.string.medicalRecords_reportTime, item.reportDate ?: "")
    }
}
