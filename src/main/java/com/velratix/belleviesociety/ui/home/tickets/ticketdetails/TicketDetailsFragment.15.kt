package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.TicketResidentDetailsTabModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.TicketResidentDetailsAdapter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstLetterOfEveryWord
import com.velratix.belleviesociety.utils.extensions.getCapitalizeStr
import com.velratix.belleviesociety.utils.extensions.getDateTime
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : Hilt_TicketDetailsFragment(),OnMobileItemClickListener ,
    OnTicketAssignedToClickListener{

    private lateinit var binding : FragmentTicketDetailsBinding
    /**
     * When one of these is null, no override is stored and the null flags are passed to the model
     * as they are. When set, they apply only to rows whose server value is non-null.
     */
    private var mUpdatedEmailID:String?=null
    private var mIsEmailUnderlineHidden:Boolean?=null
    private var mIsEmailClickDisabled:Boolean?=null
    private var mUpdatedMobileNo:String?=null
    private var mIsMobileUnderlineHidden:Boolean?=null
    private var mIsMobileClickDisabled:Boolean?=null
    private var residentsTabAdapter: TicketResidentDetailsAdapter?=null

    /**
     * Builds the resident tab rows in a fixed order: name, mobile, email, flat, society, user
     * type, possession date, tenure end date, resident ID. Every row shows "-" when its value is
     * missing, except the two date rows, which are left out. So the list holds 7 to 9 rows.
     */
    private fun residentDetailsTab(ticketData: Data) {
        var residentDetailsList = ArrayList<TicketResidentDetailsTabModel>()

        // let runs here without ?., so the block always runs and the null check happens inside it.
        // This guarantees the row is always added.
        ticketData.residentDetails.let {
                if (it != null) {
                    if (it.complainantName != null) {
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.resident_name),getCapitalizeStr(it.complainantName), false, false, false, false))
                    }
                    else{
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.resident_name),"-", false, false, false, false))
                    }
                }
                else{
                    residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.resident_name),"-", false, false, false, false))
                }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.mobileNo != null) {
                    if(mUpdatedMobileNo!=null){
                        // A stored mUpdatedMobileNo replaces the server value only when the server
                        // already has a mobile number. If the server has none, "-" is shown and
                        // the stored value is ignored.
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.mobile_number_cap),mUpdatedMobileNo!!, false, false, true, false, mIsMobileUnderlineHidden = mIsMobileUnderlineHidden, mIsMobileClickDisabled = mIsMobileClickDisabled))
                    }else{
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.mobile_number_cap),it.mobileNo, false, false, true, false, mIsMobileUnderlineHidden = mIsMobileUnderlineHidden, mIsMobileClickDisabled = mIsMobileClickDisabled))
                    }
                }
                else{
                    // This fallback row does not pass the underline or click flags, so it gets the
                    // model's defaults. The fifth argument still marks it as the mobile row.
                    residentDetailsList.add(
                        TicketResidentDetailsTabModel(
                            resources.getString(R.string.mobile_number_cap),
                            "-", false, false, true, false
                        )
                    )
                }
            }
            else{
                residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.mobile_number_cap),"-", false, false, true, false))
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.email != null) {
                    if(mUpdatedEmailID!=null){
                        // The sixth argument marks this as the email row. The stored email
                        // replaces the server one only when the server value is non-null.
                        residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.email_id_caps),mUpdatedEmailID!!, false, false, false, true, mIsEmailUnderlineHidden = mIsEmailUnderlineHidden, mIsEmailClickDisabled = mIsEmailClickDisabled))
                    }else{
                        residentDetailsList.add(
                            TicketResidentDetailsTabModel(
                                resources.getString(R.string.email_id_caps),
                                it.email, false, false, false, true, mIsEmailUnderlineHidden = mIsEmailUnderlineHidden, mIsEmailClickDisabled = mIsEmailClickDisabled
                            )
                        )
                    }
                }
                else{
                    residentDetailsList.add(
                        TicketResidentDetailsTabModel(
                            resources.getString(R.string.email_id_caps),
                            "-", false, false, false, true
                        )
                    )
                }
            }
            else{
                residentDetailsList.add(
                    TicketResidentDetailsTabModel(
                        resources.getString(R.string.email_id_caps),
                        "-", false, false, false, true
                    )
                )
            }
        }


        // The flat row needs both wingName and flatNum. If either is missing it shows "-". Wing
        // "a" with flat "101" shows as "A - 101".
        ticketData.residentDetails?.wingName.let {wingName->
            if (wingName != null){
                ticketData.residentDetails?.flatNum?.let { flatNum ->
                    residentDetailsList.add(
                        TicketResidentDetailsTabModel(
                            resources.getString(R.string.flat_details),
                            capitalizeFirstCharacter(wingName) + " - " + capitalizeFirstLetterOfEveryWord(
                                flatNum
                            ), false, false, false, false
                        )
                    )
                } ?: residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.flat_details),"-", false, false, false, false))
            }else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.flat_details),"-", false, false, false, false))
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.societyName != null) {
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.society_name),
                        capitalizeFirstCharacter(it.societyName), false, false, false, false)
                    )
                }else{
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.society_name),"-", false, false, false, false))
                }
            }
            else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.society_name),"-", false, false, false, false))
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                if (it.userType != null) {
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.user_type),
                        capitalizeFirstCharacter(it.userType), false, false, false, false)
                    )
                }
                else{
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.user_type),"-", false, false, false, false))
                }
            }
            else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.user_type),"-", false, false, false, false))
            }
        }

        ticketData.residentDetails.let {
            // The possession date row is dropped, not shown as "-", when the date is null or
            // getDateTime returns null. The tenure date below works the same way, so the rows
            // after it can shift position.
            it?.possessionDate?.let{possesionDate->
                getDateTime(possesionDate,"dd MMM yyyy")?.let{possessionDateFinal->
                    residentDetailsList.add(TicketResidentDetailsTabModel(resources.getString(R.string.possession_date),possessionDateFinal, false, false, false, false) )
                }
            }
        }


        ticketData.residentDetails.let {
            it?.tenureDate?.let{tenureDate->
                getDateTime(tenureDate,"dd MMM yyyy")?.let{tenureDateFinal->
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.tenure_end_date),tenureDateFinal, false, false, false, false) )
                }
            }
        }

        ticketData.residentDetails.let {
            if (it != null) {
                // residentId goes through toInt() before display, so it always shows as a whole
                // number.
                it.residentId?.let{ residentId ->
                    residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.resident_id),residentId.toInt().toString(), false, false, false, false) )
                }
                ?: residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.resident_id),"-", false, false, false, false))
            }else{
                residentDetailsList.add( TicketResidentDetailsTabModel(resources.getString(R.string.resident_id),"-", false, false, false, false))
            }
        }

        // A new adapter and layout manager are made on every call. This fragment acts as both the
        // mobile-click listener and the assigned-to-click listener.
        residentsTabAdapter = TicketResidentDetailsAdapter(residentDetailsList,this,this)
        binding.layoutResidentDetails.rvResidentDetailsTab.layoutManager = LinearLayoutManager(requireActivity())
        binding.layoutResidentDetails.rvResidentDetailsTab.adapter = residentsTabAdapter
    }

}
