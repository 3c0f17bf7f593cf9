/*
 * Holds five fixed catalogues of document categories, each a static list built once when the class
 * is first loaded. Every entry joins a display name, a drawable resource, two color resources and
 * a short description into one DocumentCategory, and each list keeps its entries in the order
 * written. Callers read the lists straight from the public static fields; the class has no methods
 * and keeps no other state.
 */
package academic.storage;

import kotlin.collections.CollectionsKt;

import com.rm.ai.legal.assistant.R;

import model.DocumentCategory;

import java.util.ArrayList;

/**
 * Being abstract with only static members, it is never instantiated; the JVM initialises the
 * fields below in declaration order on first use of the class.
 */
public abstract class LegalTemplates {

    /**
     * Five personal entries. arrayListOf builds a new ArrayList from the array in the same order,
     * so index 0 is Room Rental and index 4 is Privacy Policy. The final modifier fixes only the
     * reference: the list itself stays mutable and is shared by every reader, so an add, remove or
     * reorder through this field changes what all later readers see.
     */
    public static final ArrayList<DocumentCategory> personalTemplates = CollectionsKt.arrayListOf(new DocumentCategory[]{new DocumentCategory("Room Rental", R.drawable.ic_room_rental, R.color.orange_900, R.color.orange_400_20, "Shared housing and room lease agreements."), new DocumentCategory("Money Lending", R.drawable.ic_money_lending, R.color.green_900, R.color.green_400_20, "Personal loan contracts and repayment terms."), new DocumentCategory("Marital Settlement", R.drawable.ic_marital_settlement, R.color.red_900, R.color.red_400_20, "Legal dissolution and asset division terms."), new DocumentCategory("Custody Plan", R.drawable.ic_custody_plan, R.color.blue_900, R.color.blue_400_20, "Child parenting and visitation schedules."), new DocumentCategory("Privacy Policy", R.drawable.ic_privacy, R.color.slate_900, R.color.slate_400_20, "Personal data handling and protection disclosures.")});

    /**
     * Six property entries. Each constructor call passes the name, the icon drawable, a 900-shade
     * color and a 400_20 color, then the description, and the other lists here follow the same
     * argument order.
     */
    public static final ArrayList<DocumentCategory> propertyTemplates = CollectionsKt.arrayListOf(new DocumentCategory[]{new DocumentCategory("Property Lease", R.drawable.ic_property_lease, R.color.blue_900, R.color.blue_400_20, "Standard residential and commercial rental agreements."), new DocumentCategory("Confidentiality Agreement", R.drawable.ic_confidentiality_agreement, R.color.purple_900, R.color.purple_400_20, "Non-disclosure protection for proprietary information."), new DocumentCategory("Legal Proxy", R.drawable.ic_legal_proxy, R.color.amber_900, R.color.amber_400_20, "Authorize representation for legal matters."), new DocumentCategory("Estate Plan", R.drawable.ic_estate_plan, R.color.emerald_900, R.color.emerald_400_20, "Manage asset distribution and future planning."), new DocumentCategory("Warranty Deed", R.drawable.ic_warranty_deed, R.color.rose_900, R.color.rose_400_20, "Legal document for the transfer of real estate."), new DocumentCategory("Trust Formation", R.drawable.ic_trust_formation, R.color.indigo_900, R.color.indigo_400_20, "Create a legal entity to hold and manage assets.")});

    /**
     * Fourteen work entries, the longest list. Colors repeat across entries, for example Service
     * Terms and Sales Contract share the violet pair, so a color pair does not single out one
     * category.
     */
    public static final ArrayList<DocumentCategory> workTemplates = CollectionsKt.arrayListOf(new DocumentCategory[]{new DocumentCategory("Work Contract", R.drawable.ic_work_contract, R.color.cyan_900, R.color.cyan_400_20, "Standard employment terms for full-time staff."), new DocumentCategory("Contractor Terms", R.drawable.ic_contractor_terms, R.color.orange_900, R.color.orange_400_20, "Service level agreements for independent contractors."), new DocumentCategory("Business Partnership", R.drawable.ic_business_partnership, R.color.teal_900, R.color.teal_400_20, "Outline roles and profit sharing for partners."), new DocumentCategory("Company Bylaws", R.drawable.ic_company_bylaws, R.color.blue_900, R.color.blue_400_20, "Internal governing rules for a corporation."), new DocumentCategory("Service Terms", R.drawable.ic_service_terms, R.color.violet_900, R.color.violet_400_20, "General terms for client-facing services."), new DocumentCategory("Sales Contract", R.drawable.ic_sales_contract, R.color.violet_900, R.color.violet_400_20, "Agreement for the sale of goods or services."), new DocumentCategory("Vendor Agreement", R.drawable.ic_vendor_agreement, R.color.slate_900, R.color.slate_400_20, "Terms for supply chain and inventory partners."), new DocumentCategory("Joint Venture", R.drawable.ic_joint_venture, R.color.lime_900, R.color.lime_400_200, "Collaborative project agreement between entities."), new DocumentCategory("Purchase Order", R.drawable.ic_purchase_order, R.color.yellow_900, R.color.yellow_400_20, "Official document issued by a buyer to a seller."), new DocumentCategory("Payment Terms", R.drawable.ic_payment_terms, R.color.emerald_900, R.color.emerald_400_20, "Billing schedules and late fee policies."), new DocumentCategory("License Agreement", R.drawable.ic_license_agreement, R.color.purple_900, R.color.purple_400_20, "Permission to use intellectual property or software."), new DocumentCategory("Stock Transfer", R.drawable.ic_stock_transfer, R.color.sky_900, R.color.sky_400_20, "Documentation for moving company shares."), new DocumentCategory("Franchise Contract", R.drawable.ic_franchise_contract, R.color.amber_900, R.color.amber_400_20, "Rights and obligations for franchise operations."), new DocumentCategory("Agency Terms", R.drawable.ic_agency_terms, R.color.pink_900, R.color.pink_400_20, "Contractual relation between agents and principals.")});

    /**
     * Six entries repeated from the other lists: Property Lease from the property list and the
     * other five from the work list, each built with the same arguments. They are separate objects
     * from the ones held there, so whether they compare equal depends on how DocumentCategory
     * defines equals.
     */
    public static final ArrayList<DocumentCategory> compactTemplates = CollectionsKt.arrayListOf(new DocumentCategory[]{new DocumentCategory("Property Lease", R.drawable.ic_property_lease, R.color.blue_900, R.color.blue_400_20, "Standard residential and commercial rental agreements."), new DocumentCategory("Business Partnership", R.drawable.ic_business_partnership, R.color.teal_900, R.color.teal_400_20, "Outline roles and profit sharing for partners."), new DocumentCategory("License Agreement", R.drawable.ic_license_agreement, R.color.purple_900, R.color.purple_400_20, "Permission to use intellectual property or software."), new DocumentCategory("Company Bylaws", R.drawable.ic_company_bylaws, R.color.blue_900, R.color.blue_400_20, "Internal governing rules for a corporation."), new DocumentCategory("Joint Venture", R.drawable.ic_joint_venture, R.color.lime_900, R.color.lime_400_200, "Collaborative project agreement between entities."), new DocumentCategory("Franchise Contract", R.drawable.ic_franchise_contract, R.color.amber_900, R.color.amber_400_20, "Rights and obligations for franchise operations.")});

    /**
     * A one-entry list; its only category, Summary, carries an empty description, unlike every
     * other entry in this file.
     */
    public static final ArrayList<DocumentCategory> summaryTemplates = CollectionsKt.arrayListOf(new DocumentCategory[]{new DocumentCategory("Summary", R.drawable.ic_short_text, R.color.blue_900, R.color.blue_400_20, "")});
}
